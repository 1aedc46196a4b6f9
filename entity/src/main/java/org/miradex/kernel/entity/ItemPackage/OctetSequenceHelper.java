/*
 * Read and write keep the same order: a ulong count, then that many octets. For the bytes {1, 2},
 * the stream holds count 2 followed by bytes 1 and 2.
 */
package org.miradex.kernel.entity.ItemPackage;

/**
 * Marshals the attachment, an IDL sequence&lt;octet&gt;: its length, then the octets.
 */
public abstract class OctetSequenceHelper
{
	public static byte[] read(org.omg.CORBA.portable.InputStream istream)
	{
		byte[] value = new byte[istream.read_ulong()];
		istream.read_octet_array(value, 0, value.length);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			byte[] value)
	{
		ostream.write_ulong(value.length);
		ostream.write_octet_array(value, 0, value.length);
	}
}
