/*
 * Agent operations a servant must implement on top of every Item operation; role changes can fail
 * with ObjectNotFoundException or CannotManageException, while refreshJobList declares no
 * failures.
 */
package org.miradex.kernel.entity;

import org.miradex.kernel.common.SystemKey;

public interface AgentOperations  extends ItemOperations
{
	void refreshJobList (SystemKey itemKey, String stepPath, String newJobs);
	void addRole (String roleName) throws org.miradex.kernel.common.ObjectNotFoundException, org.miradex.kernel.common.CannotManageException;
	void removeRole (String roleName) throws org.miradex.kernel.common.ObjectNotFoundException, org.miradex.kernel.common.CannotManageException;
} // interface AgentOperations
