/*
 * Marshals InvalidCollectionModification as its repository id alone, so read and write each handle
 * exactly one string.
 */
package org.miradex.kernel.common;

public abstract class InvalidCollectionModificationHelper
{
	private static String repositoryId = "IDL:org.miradex.kernel/common/InvalidCollectionModification:1.0";

	public static String id()
	{
		return repositoryId;
	}

	/**
	 * Reads the exception's repository id, which is all the exception holds on the wire.
	 */
	public static InvalidCollectionModification read(org.omg.CORBA.portable.InputStream istream)
	{
		// The id string precedes any members on the stream and is discarded here. The new
		// exception takes its id from id() instead.
		istream.read_string();
		return new InvalidCollectionModification();
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			InvalidCollectionModification value)
	{
		// value is never read because the exception carries no members.
		ostream.write_string(id());
	}
}
