/*
 * Box for an Item reference, used to pass an Item as an out or inout argument; value starts null,
 * and reading, writing and the type code all delegate to ItemHelper.
 */
package org.miradex.kernel.entity;

public final class ItemHolder implements org.omg.CORBA.portable.Streamable
{
	public org.miradex.kernel.entity.Item value = null;

	public ItemHolder ()
	{
	}

	public ItemHolder (org.miradex.kernel.entity.Item initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = org.miradex.kernel.entity.ItemHelper.read (i);
  }

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		org.miradex.kernel.entity.ItemHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return org.miradex.kernel.entity.ItemHelper.type ();
	}

}
