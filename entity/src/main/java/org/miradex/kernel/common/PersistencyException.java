/*
 * Remote-call failure without fields, identified by the repository id from
 * PersistencyExceptionHelper.
 */
package org.miradex.kernel.common;

public final class PersistencyException extends org.omg.CORBA.UserException
{
	public PersistencyException()
	{
		super(PersistencyExceptionHelper.id());
	}
} // class PersistencyException
