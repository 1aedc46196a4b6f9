/*
 * Moves Agent references across CORBA. narrow returns null for null and casts an object that is
 * already an Agent. Any other object must answer _is_a for the Agent id, and its delegate is then
 * wrapped in a new _AgentStub. read and write pass references through the stream.
 */
package org.miradex.kernel.entity;

public abstract class AgentHelper
{
	private static String repositoryId = "IDL:org.miradex.kernel/entity/Agent:1.0";

	private static org.omg.CORBA.TypeCode typeCode = null;

	/**
	 * Synchronized so that the interface TypeCode is built only once, from a default ORB, and then
	 * reused by every caller.
	 */
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (typeCode == null)
		{
			typeCode = org.omg.CORBA.ORB.init().create_interface_tc(
					AgentHelper.id(), "Agent");
		}
		return typeCode;
	}

	public static String id()
	{
		return repositoryId;
	}

	public static Agent read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object(_AgentStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			Agent value)
	{
		ostream.write_Object(value);
	}

	/**
	 * Narrow method to convert to the type
	 */
	public static Agent narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		if (obj instanceof Agent)
			return (Agent) obj;

		else
		{
			if (!obj._is_a(id()))
				throw new org.omg.CORBA.BAD_PARAM();
			// The new stub shares the original reference's delegate, so its calls go to the same
			// remote object.
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)
					._get_delegate();
			_AgentStub stub = new _AgentStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}
}
