/*
 * Remote-call failure without fields. It is identified by the repository id from
 * ObjectNotFoundExceptionHelper.
 */
package org.miradex.kernel.common;

public final class ObjectNotFoundException extends org.omg.CORBA.UserException
{
	public ObjectNotFoundException()
	{
		super(ObjectNotFoundExceptionHelper.id());
	}
} // class ObjectNotFoundException
