/*
 * Remote-call failure without fields, identified by the repository id from
 * InvalidDataExceptionHelper.
 */
package org.miradex.kernel.common;

public final class InvalidDataException extends org.omg.CORBA.UserException
{
	public InvalidDataException()
	{
		super(InvalidDataExceptionHelper.id());
	}
} // class InvalidDataException
