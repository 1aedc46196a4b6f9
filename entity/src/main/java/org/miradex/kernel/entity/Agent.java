/*
 * Remote Agent type, joining Agent operations with everything an Item reference offers.
 */
package org.miradex.kernel.entity;


public interface Agent extends AgentOperations, Item, org.omg.CORBA.portable.IDLEntity
{
} // interface Agent
