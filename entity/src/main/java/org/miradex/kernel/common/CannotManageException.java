/*
 * Remote-call failure without fields, identified by the repository id from
 * CannotManageExceptionHelper.
 */
package org.miradex.kernel.common;

public final class CannotManageException extends org.omg.CORBA.UserException
{
	public CannotManageException()
	{
		super(CannotManageExceptionHelper.id());
	}
} // class CannotManageException
