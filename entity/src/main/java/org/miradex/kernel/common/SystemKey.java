/*
 * Holds a single uuid string. The no-argument constructor leaves uuid null until it is assigned.
 */
package org.miradex.kernel.common;

/**
 * The key that names an item or agent in every operation.
 */
public final class SystemKey implements org.omg.CORBA.portable.IDLEntity
{
	public String uuid = null;

	public SystemKey()
	{
	}

	public SystemKey(String _uuid)
	{
		uuid = _uuid;
	}
} // class SystemKey
