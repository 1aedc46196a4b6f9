/*
 * Box for an Agent reference, used to pass an Agent as an out or inout argument; value starts
 * null, and reading, writing and the type code all delegate to AgentHelper.
 */
package org.miradex.kernel.entity;

public final class AgentHolder implements org.omg.CORBA.portable.Streamable
{
	public org.miradex.kernel.entity.Agent value = null;

	public AgentHolder ()
	{
	}

	public AgentHolder (org.miradex.kernel.entity.Agent initialValue)
	{
		value = initialValue;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = org.miradex.kernel.entity.AgentHelper.read (i);
  }

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		org.miradex.kernel.entity.AgentHelper.write (o, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return org.miradex.kernel.entity.AgentHelper.type ();
	}

}
