/*
 * Remote-call failure without fields. Its message is the repository id taken from
 * ObjectAlreadyExistsExceptionHelper.
 */
package org.miradex.kernel.common;

public final class ObjectAlreadyExistsException extends org.omg.CORBA.UserException
{
	public ObjectAlreadyExistsException()
	{
		super(ObjectAlreadyExistsExceptionHelper.id());
	}
} // class ObjectAlreadyExistsException
