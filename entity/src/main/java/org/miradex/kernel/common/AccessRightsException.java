/*
 * Remote-call failure without fields, identified by the repository id from
 * AccessRightsExceptionHelper.
 */
package org.miradex.kernel.common;

public final class AccessRightsException extends org.omg.CORBA.UserException
{
	public AccessRightsException()
	{
		super(AccessRightsExceptionHelper.id());
	}
} // class AccessRightsException
