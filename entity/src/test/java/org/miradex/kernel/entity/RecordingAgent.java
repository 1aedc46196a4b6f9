/*
 * Every operation appends its arguments to got in parameter order, so a test can compare got with
 * the values it passed. Where failIf is called, it runs before anything is appended, so a throwing
 * call leaves got unchanged. Only addRole, removeRole and requestAction consult failure; the other
 * operations ignore it.
 */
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
    /**
     * Grows across calls until a test clears it. It holds uuids, strings, boxed ints and booleans,
     * and attachment arrays exactly as the servant received them.
     */
    final List<Object> got = new ArrayList<>();
    final String name;
    /**
     * Null means no failure. It is never reset after being thrown, so it affects every later call
     * that checks it.
     */
    org.omg.CORBA.UserException failure;

    RecordingAgent(String name)
    {
        this.name = name;
    }

    public void refreshJobList(SystemKey itemKey, String stepPath, String newJobs)
    {
        // List.of rejects null elements, so a null stepPath or newJobs would throw
        // NullPointerException here.
        got.addAll(List.of(itemKey.uuid, stepPath, newJobs));
    }

    public void addRole(String roleName) throws ObjectNotFoundException, CannotManageException
    {
        failIf(ObjectNotFoundException.class);
        failIf(CannotManageException.class);
        // The + prefix lets got distinguish an added role from a removed one with the same name.
        got.add("+" + roleName);
    }

    public void removeRole(String roleName) throws ObjectNotFoundException, CannotManageException
    {
        failIf(ObjectNotFoundException.class);
        failIf(CannotManageException.class);
        got.add("-" + roleName);
    }

    /**
     * Throws failure only when it is an instance of type, so a chain of calls throws the one
     * declared type that matches. When failure is null, isInstance is false and nothing happens.
     */
    private <E extends org.omg.CORBA.UserException> void failIf(Class<E> type) throws E
    {
        if (type.isInstance(failure))
            throw type.cast(failure);
    }

    public SystemKey getSystemKey()
    {
        // Built fresh from name on every call, so the remote uuid is always the constructor's
        // name.
        return new SystemKey(name);
    }

    public void initialise(SystemKey agentKey, String itemProps, String workflow, String collections,
            String viewpoint, String outcome)
    {
        // Stores only the agent key's uuid, since SystemKey does not override equals.
        got.addAll(List.of(agentKey.uuid, itemProps, workflow, collections, viewpoint, outcome));
    }

    public String queryData(String path)
    {
        got.add(path);
        // The reply combines the servant's name with the path, so "item-7" and "/a/b" give "item-7
        // data at /a/b".
        return name + " data at " + path;
    }

    public String requestAction(SystemKey agentKey, String stepPath, int transitionID, String requestData,
            String fileName, byte[] attachment)
            throws AccessRightsException, InvalidTransitionException, ObjectNotFoundException,
            InvalidDataException, PersistencyException, ObjectAlreadyExistsException,
            InvalidCollectionModification
    {
        // The seven checks match the exceptions requestAction declares, in declaration order.
        failIf(AccessRightsException.class);
        failIf(InvalidTransitionException.class);
        failIf(ObjectNotFoundException.class);
        failIf(InvalidDataException.class);
        failIf(PersistencyException.class);
        failIf(ObjectAlreadyExistsException.class);
        failIf(InvalidCollectionModification.class);
        // transitionID is boxed to an Integer, and attachment is stored as an array that tests
        // compare element by element.
        got.addAll(List.of(agentKey.uuid, stepPath, transitionID, requestData, fileName, attachment));
        return "requested " + stepPath;
    }

    public String delegatedAction(SystemKey agentKey, SystemKey delegateAgentKey, String stepPath,
            int transitionID, String requestData, String fileName, byte[] attachment)
    {
        // delegateAgentKey's uuid follows agentKey's, mirroring the order on the wire.
        got.addAll(List.of(agentKey.uuid, delegateAgentKey.uuid, stepPath, transitionID, requestData,
                fileName, attachment));
        return "delegated " + stepPath;
    }

    public String queryLifeCycle(SystemKey agentKey, boolean filter)
    {
        // filter is stored as a boxed Boolean after the uuid, and the reply names that uuid.
        got.addAll(List.of(agentKey.uuid, filter));
        return "lifecycle of " + agentKey.uuid;
    }
}
