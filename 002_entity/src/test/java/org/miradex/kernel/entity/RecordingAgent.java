package org.miradex.kernel.entity;

import java.util.ArrayList;
import java.util.List;

import org.miradex.kernel.common.AccessRightsException;
import org.miradex.kernel.common.CannotManageException;
import org.miradex.kernel.common.InvalidCollectionModification;
import org.miradex.kernel.common.InvalidDataException;
import org.miradex.kernel.common.InvalidTransitionException;
import org.miradex.kernel.common.ObjectAlreadyExistsException;
import org.miradex.kernel.common.ObjectNotFoundException;
import org.miradex.kernel.common.PersistencyException;
import org.miradex.kernel.common.SystemKey;

/**
 * Test servant: keeps every argument it is sent in got and answers from them, or throws failure
 * where the operation declares its type. Served as an Agent itself, or as an Item behind an
 * ItemPOATie, since it is an ItemOperations object too.
 */
class RecordingAgent extends AgentPOA
{
    final List<Object> got = new ArrayList<>();
    final String name;
    org.omg.CORBA.UserException failure;

    RecordingAgent(String name)
    {
        this.name = name;
    }

    public void refreshJobList(SystemKey itemKey, String stepPath, String newJobs)
    {
        got.addAll(List.of(itemKey.uuid, stepPath, newJobs));
    }

    public void addRole(String roleName) throws ObjectNotFoundException, CannotManageException
    {
        failIfRoleRefused();
        got.add("+" + roleName);
    }

    public void removeRole(String roleName) throws ObjectNotFoundException, CannotManageException
    {
        failIfRoleRefused();
        got.add("-" + roleName);
    }

    private void failIfRoleRefused() throws ObjectNotFoundException, CannotManageException
    {
        if (failure instanceof ObjectNotFoundException)
            throw (ObjectNotFoundException) failure;
        if (failure instanceof CannotManageException)
            throw (CannotManageException) failure;
    }

    public SystemKey getSystemKey()
    {
        return new SystemKey(name);
    }

    public void initialise(SystemKey agentKey, String itemProps, String workflow, String collections,
            String viewpoint, String outcome)
    {
        got.addAll(List.of(agentKey.uuid, itemProps, workflow, collections, viewpoint, outcome));
    }

    public String queryData(String path)
    {
        got.add(path);
        return name + " data at " + path;
    }

    public String requestAction(SystemKey agentKey, String stepPath, int transitionID, String requestData,
            String fileName, byte[] attachment)
            throws AccessRightsException, InvalidTransitionException, ObjectNotFoundException,
            InvalidDataException, PersistencyException, ObjectAlreadyExistsException,
            InvalidCollectionModification
    {
        if (failure instanceof AccessRightsException)
            throw (AccessRightsException) failure;
        if (failure instanceof InvalidTransitionException)
            throw (InvalidTransitionException) failure;
        if (failure instanceof ObjectNotFoundException)
            throw (ObjectNotFoundException) failure;
        if (failure instanceof InvalidDataException)
            throw (InvalidDataException) failure;
        if (failure instanceof PersistencyException)
            throw (PersistencyException) failure;
        if (failure instanceof ObjectAlreadyExistsException)
            throw (ObjectAlreadyExistsException) failure;
        if (failure instanceof InvalidCollectionModification)
            throw (InvalidCollectionModification) failure;
        got.addAll(List.of(agentKey.uuid, stepPath, transitionID, requestData, fileName, attachment));
        return "requested " + stepPath;
    }

    public String delegatedAction(SystemKey agentKey, SystemKey delegateAgentKey, String stepPath,
            int transitionID, String requestData, String fileName, byte[] attachment)
    {
        got.addAll(List.of(agentKey.uuid, delegateAgentKey.uuid, stepPath, transitionID, requestData,
                fileName, attachment));
        return "delegated " + stepPath;
    }

    public String queryLifeCycle(SystemKey agentKey, boolean filter)
    {
        got.addAll(List.of(agentKey.uuid, filter));
        return "lifecycle of " + agentKey.uuid;
    }
}
