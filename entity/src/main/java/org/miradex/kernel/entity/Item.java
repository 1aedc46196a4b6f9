/*
 * Item remote reference type: Item operations plus CORBA object behaviour.
 */
package org.miradex.kernel.entity;


public interface Item extends ItemOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface Item
