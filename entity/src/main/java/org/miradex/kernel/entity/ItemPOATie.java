/*
 * Routes remote Item requests, arriving through a CORBA servant, to a separate ItemOperations
 * object, so the implementation need not extend the servant base class. Each operation method
 * passes its arguments unchanged to the current delegate, then returns its result or lets its
 * declared exceptions propagate. The delegate can be swapped at runtime, and a POA given at
 * construction overrides the inherited default.
 */
package org.miradex.kernel.entity;

import org.miradex.kernel.common.AccessRightsException;
import org.miradex.kernel.common.InvalidCollectionModification;
import org.miradex.kernel.common.InvalidDataException;
import org.miradex.kernel.common.InvalidTransitionException;
import org.miradex.kernel.common.ObjectAlreadyExistsException;
import org.miradex.kernel.common.ObjectNotFoundException;
import org.miradex.kernel.common.PersistencyException;
import org.miradex.kernel.common.SystemKey;
import org.omg.PortableServer.POA;

public class ItemPOATie extends ItemPOA
{
    private ItemOperations _impl;
    private POA _poa;

    /**
     * With this constructor _poa stays null, so _default_POA falls back to the superclass choice.
     */
    public ItemPOATie(ItemOperations delegate)
    {
        _impl = delegate;
    }

    public ItemPOATie(ItemOperations delegate, POA poa)
    {
        _impl = delegate;
        _poa = poa;
    }

    public ItemOperations _delegate()
    {
        return _impl;
    }

    /**
     * Replaces the target for all later calls; a null delegate makes every following operation
     * throw NullPointerException.
     */
    public void _delegate(ItemOperations delegate)
    {
        _impl = delegate;
    }

    public POA _default_POA()
    {
        // A POA supplied at construction takes precedence, so the servant is activated there
        // rather than in the inherited default.
        if (_poa != null)
            return _poa;
        return super._default_POA();
    }

	public SystemKey getSystemKey()
	{
		return _impl.getSystemKey();
	}

	public void initialise(
		SystemKey agentKey,
		String itemProps,
		String workflow,
		String collections,
		String viewpoint,
		String outcome)
		throws
			AccessRightsException,
			InvalidDataException,
			PersistencyException,
			ObjectNotFoundException,
			InvalidCollectionModification
	{
		_impl.initialise(agentKey, itemProps, workflow, collections, viewpoint, outcome);
	}

	public String queryData(String path)
		throws AccessRightsException, ObjectNotFoundException, PersistencyException
	{
		return _impl.queryData(path);
	}

	public String requestAction(
		SystemKey agentKey,
		String stepPath,
		int transitionID,
		String requestData,
		String fileName,
		byte[] attachment)
		throws
			AccessRightsException,
			InvalidTransitionException,
			ObjectNotFoundException,
			InvalidDataException,
			PersistencyException,
			ObjectAlreadyExistsException,
			InvalidCollectionModification
	{
		return _impl.requestAction(agentKey, stepPath, transitionID, requestData, fileName, attachment);
	}

	public String delegatedAction(
		SystemKey agentKey,
		SystemKey delegateAgentKey,
		String stepPath,
		int transitionID,
		String requestData,
		String fileName,
		byte[] attachment)
		throws
			AccessRightsException,
			InvalidTransitionException,
			ObjectNotFoundException,
			InvalidDataException,
			PersistencyException,
			ObjectAlreadyExistsException,
			InvalidCollectionModification
	{
		// Both agent keys are forwarded in the same order, leaving the delegate to tell the
		// requesting agent from the delegated one.
		return _impl.delegatedAction(agentKey, delegateAgentKey, stepPath, transitionID, requestData, fileName, attachment);
	}

	public String queryLifeCycle(SystemKey agentKey, boolean filter)
		throws AccessRightsException, ObjectNotFoundException, PersistencyException
	{
		return _impl.queryLifeCycle(agentKey, filter);
	}

}
