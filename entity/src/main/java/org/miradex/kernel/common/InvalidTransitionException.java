/*
 * Remote-call failure without fields. It is identified by the repository id from
 * InvalidTransitionExceptionHelper.
 */
package org.miradex.kernel.common;

public final class InvalidTransitionException extends org.omg.CORBA.UserException
{
	public InvalidTransitionException()
	{
		super(InvalidTransitionExceptionHelper.id());
	}
} // class InvalidTransitionException
