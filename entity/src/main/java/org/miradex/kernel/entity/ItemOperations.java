/*
 * Operations that every Item servant implements and every Item reference offers; AgentOperations
 * adds to them, and AgentPOA dispatches each of them by name. Each throws clause lists the same
 * exceptions that the dispatcher turns into typed exception replies.
 */
package org.miradex.kernel.entity;

public interface ItemOperations
{
	/**
	 * It declares no checked exceptions, so its dispatch builds no exception reply.
	 */
	org.miradex.kernel.common.SystemKey getSystemKey();

	/**
	 * The five strings follow the agent key in this order, and senders and dispatchers must keep
	 * that order on the wire.
	 */
	void initialise(org.miradex.kernel.common.SystemKey agentKey, String itemProps,
			String workflow, String collections, String viewpoint, String outcome)
			throws org.miradex.kernel.common.AccessRightsException,
			org.miradex.kernel.common.InvalidDataException,
			org.miradex.kernel.common.PersistencyException,
			org.miradex.kernel.common.ObjectNotFoundException,
			org.miradex.kernel.common.InvalidCollectionModification;

	String queryData(String path)
			throws org.miradex.kernel.common.AccessRightsException,
			org.miradex.kernel.common.ObjectNotFoundException,
			org.miradex.kernel.common.PersistencyException;

	/**
	 * transitionID travels as an IDL unsigned long but is a signed Java int here, so large ids
	 * show up as negative numbers.
	 */
	String requestAction(
			org.miradex.kernel.common.SystemKey agentKey,
			String stepPath,
			int transitionID,
			String requestData,
			String fileName,
			byte[] attachment)
			throws org.miradex.kernel.common.AccessRightsException,
			org.miradex.kernel.common.InvalidTransitionException,
			org.miradex.kernel.common.ObjectNotFoundException,
			org.miradex.kernel.common.InvalidDataException,
			org.miradex.kernel.common.PersistencyException,
			org.miradex.kernel.common.ObjectAlreadyExistsException,
			org.miradex.kernel.common.InvalidCollectionModification;

	/**
	 * Same as requestAction plus a second key, delegateAgentKey, read straight after agentKey.
	 */
	String delegatedAction(
			org.miradex.kernel.common.SystemKey agentKey,
			org.miradex.kernel.common.SystemKey delegateAgentKey,
			String stepPath,
			int transitionID,
			String requestData,
			String fileName,
			byte[] attachment)
			throws org.miradex.kernel.common.AccessRightsException,
			org.miradex.kernel.common.InvalidTransitionException,
			org.miradex.kernel.common.ObjectNotFoundException,
			org.miradex.kernel.common.InvalidDataException,
			org.miradex.kernel.common.PersistencyException,
			org.miradex.kernel.common.ObjectAlreadyExistsException,
			org.miradex.kernel.common.InvalidCollectionModification;

	String queryLifeCycle(org.miradex.kernel.common.SystemKey agentKey,
			boolean filter)
			throws org.miradex.kernel.common.AccessRightsException,
			org.miradex.kernel.common.ObjectNotFoundException,
			org.miradex.kernel.common.PersistencyException;
} // interface ItemOperations
