/*
 * Puts a SystemKey on the wire as nothing but its uuid string, so read builds a key from exactly
 * one string.
 */
package org.miradex.kernel.common;

public abstract class SystemKeyHelper
{
	public static SystemKey read(org.omg.CORBA.portable.InputStream istream)
	{
		return new SystemKey(istream.read_string());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			SystemKey value)
	{
		ostream.write_string(value.uuid);
	}
}
