package org.miradex.kernel.entity;

import org.miradex.kernel.common.AccessRightsException;
import org.miradex.kernel.common.InvalidCollectionModification;
import org.miradex.kernel.common.InvalidDataException;
import org.miradex.kernel.common.InvalidTransitionException;
import org.miradex.kernel.common.ObjectAlreadyExistsException;
import org.miradex.kernel.common.ObjectNotFoundException;
import org.miradex.kernel.common.PersistencyException;
import org.miradex.kernel.common.SystemKey;

/**
 * Tie form of the skeleton. Every operation is forwarded unchanged to a separate ItemOperations
 * object, so the implementation need not extend ItemPOA itself.
 */
public class ItemPOATie extends ItemPOA
{
	//
	//  Private Attributes
	//
	private ItemOperations _impl;
	private org.omg.PortableServer.POA _poa;
	//
	// Constructors
	//
	public ItemPOATie(ItemOperations _ItemOperations) {
		this._impl = _ItemOperations;
	}

	/**
	 * The POA passed here is returned by _default_POA. A tie built with the one-argument
	 * constructor falls back to the inherited default.
	 */
	public ItemPOATie(ItemOperations _ItemOperations, org.omg.PortableServer.POA _ItempoaPOA) {
		this._impl = _ItemOperations;
		this._poa = _ItempoaPOA;
	}
	//
	// Operations
	//
	public ItemOperations _delegate() {
		return _impl;
	}
	/**
	 * This swaps the target of all later forwarded calls, including those from requests decoded
	 * after the swap.
	 */
	public void _delegate(ItemOperations delegate) {
		this._impl =delegate;
	}
	public org.omg.PortableServer.POA _default_POA() {
		// A POA given at construction takes precedence over the servant's inherited default.
		if(_poa != null)
			return _poa;
		return super._default_POA();
	}

	public SystemKey getSystemKey() {
		return _impl.getSystemKey();
	}
	/**
	 * Declared exceptions thrown by the delegate propagate unchanged, so ItemPOA can map them to
	 * typed replies.
	 */
	public void initialise(SystemKey agentKey, String itemProps, String workflow, String collections, String viewpoint, String outcome) throws AccessRightsException, InvalidDataException, PersistencyException, ObjectNotFoundException, InvalidCollectionModification {
		_impl.initialise(agentKey, itemProps, workflow, collections, viewpoint, outcome);
	}
	public String queryData(String path) throws AccessRightsException, ObjectNotFoundException, PersistencyException {
		return _impl.queryData(path);
	}
	public String requestAction(SystemKey agentKey, String stepPath, int transitionID, String requestData, String fileName, byte[] attachment) throws AccessRightsException, InvalidTransitionException, ObjectNotFoundException, InvalidDataException, PersistencyException, ObjectAlreadyExistsException, InvalidCollectionModification {
		return _impl.requestAction(agentKey, stepPath, transitionID, requestData, fileName, attachment);
	}
	public String delegatedAction(SystemKey agentKey, SystemKey delegateAgentKey, String stepPath, int transitionID, String requestData, String fileName, byte[] attachment) throws AccessRightsException, InvalidTransitionException, ObjectNotFoundException, InvalidDataException, PersistencyException, ObjectAlreadyExistsException, InvalidCollectionModification {
		return _impl.delegatedAction(agentKey, delegateAgentKey, stepPath, transitionID, requestData, fileName, attachment);
	}
	public String queryLifeCycle(SystemKey agentKey, boolean filter) throws AccessRightsException, ObjectNotFoundException, PersistencyException {
		return _impl.queryLifeCycle(agentKey, filter);
	}

}
