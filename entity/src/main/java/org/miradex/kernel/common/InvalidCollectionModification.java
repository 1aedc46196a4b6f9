/*
 * Remote-call failure without fields. Its message is the repository id taken from
 * InvalidCollectionModificationHelper.
 */
package org.miradex.kernel.common;

public final class InvalidCollectionModification extends org.omg.CORBA.UserException
{
	public InvalidCollectionModification()
	{
		super(InvalidCollectionModificationHelper.id());
	}
} // class InvalidCollectionModification
