/*
 * Every operation runs the same sequence. _request opens a request named after the operation, the
 * arguments are written in parameter order, _invoke sends it, and the result is read from the
 * reply. For a user exception, the reply's repository id is compared with each exception the
 * operation declares, and the matching helper rebuilds it. An undeclared id becomes MARSHAL
 * carrying that id. A RemarshalException makes the method call itself again with the same
 * arguments. The finally block always hands the current reply stream to _releaseReply.
 */
package org.miradex.kernel.entity;

/**
 * Client-side proxy for a remote Item: each method packs its arguments into a request, sends it
 * through the ORB, and turns the reply or user exception back into Java values.
 */
public class _ItemStub extends org.omg.CORBA.portable.ObjectImpl implements org.miradex.kernel.entity.Item {

    /**
     * No arguments are sent. The reply holds one string, which SystemKeyHelper turns into a
     * SystemKey.
     */
    @Override
    public org.miradex.kernel.common.SystemKey getSystemKey() {
        org.omg.CORBA.portable.InputStream in$ = null;
        try {
            org.omg.CORBA.portable.OutputStream out$ = _request("getSystemKey", true);
            in$ = _invoke(out$);
            org.miradex.kernel.common.SystemKey $result = org.miradex.kernel.common.SystemKeyHelper.read(in$);
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException ex$) {
            // Keeping the exception's stream in in$ lets the finally block release that reply too.
            in$ = ex$.getInputStream();
            java.lang.String _id = ex$.getId();
            // getSystemKey declares no user exceptions, so any application exception ends up as
            // MARSHAL with its id.
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (org.omg.CORBA.portable.RemarshalException rm$) {
            // in$ is still null here because _invoke threw before assigning it. The recursive call
            // opens a fresh request.
            return getSystemKey();
        } finally {
            _releaseReply(in$);
        }
    }

    /**
     * Writes agentKey as its uuid string, then five strings in parameter order. The servant must
     * read them in that same order.
     */
    @Override
    public void initialise(org.miradex.kernel.common.SystemKey agentKey, java.lang.String itemProps, java.lang.String workflow, java.lang.String collections, java.lang.String viewpoint, java.lang.String outcome)
            throws org.miradex.kernel.common.AccessRightsException, org.miradex.kernel.common.InvalidDataException, org.miradex.kernel.common.PersistencyException, org.miradex.kernel.common.ObjectNotFoundException,
            org.miradex.kernel.common.InvalidCollectionModification {
        org.omg.CORBA.portable.InputStream in$ = null;
        try {
            org.omg.CORBA.portable.OutputStream out$ = _request("initialise", true);
            org.miradex.kernel.common.SystemKeyHelper.write(out$, agentKey);
            out$.write_string(itemProps);
            out$.write_string(workflow);
            out$.write_string(collections);
            out$.write_string(viewpoint);
            out$.write_string(outcome);
            // There is no result to read. The reply stream is kept only so that finally can
            // release it.
            in$ = _invoke(out$);
        } catch (org.omg.CORBA.portable.ApplicationException ex$) {
            in$ = ex$.getInputStream();
            java.lang.String _id = ex$.getId();
            // Ids are compared as exact strings, and each must equal the id() of the matching
            // helper. If a helper's id changes without this text, that exception falls through to
            // MARSHAL. Only the five exceptions initialise declares are recognized.
            if (_id.equals("IDL:org.miradex.kernel/common/AccessRightsException:1.0"))
                throw org.miradex.kernel.common.AccessRightsExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/InvalidDataException:1.0"))
                throw org.miradex.kernel.common.InvalidDataExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/PersistencyException:1.0"))
                throw org.miradex.kernel.common.PersistencyExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/ObjectNotFoundException:1.0"))
                throw org.miradex.kernel.common.ObjectNotFoundExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/InvalidCollectionModification:1.0"))
                throw org.miradex.kernel.common.InvalidCollectionModificationHelper.read(in$);
            else
                throw new org.omg.CORBA.MARSHAL(_id);
        } catch (org.omg.CORBA.portable.RemarshalException rm$) {
            // Retries the whole call, then returns explicitly because there is no result to pass
            // back.
            initialise(agentKey, itemProps, workflow, collections, viewpoint, outcome);
            return;
        } finally {
            _releaseReply(in$);
        }
    }

    /**
     * Sends the path string and reads one string back. Only the three exceptions queryData
     * declares are mapped to typed exceptions.
     */
    @Override
    public java.lang.String queryData(java.lang.String path) throws org.miradex.kernel.common.AccessRightsException, org.miradex.kernel.common.ObjectNotFoundException, org.miradex.kernel.common.PersistencyException {
        org.omg.CORBA.portable.InputStream in$ = null;
        try {
            org.omg.CORBA.portable.OutputStream out$ = _request("queryData", true);
            out$.write_string(path);
            in$ = _invoke(out$);
            java.lang.String $result = in$.read_string();
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException ex$) {
            in$ = ex$.getInputStream();
            java.lang.String _id = ex$.getId();
            // The order of checks does not matter because each repository id is distinct.
            if (_id.equals("IDL:org.miradex.kernel/common/AccessRightsException:1.0"))
                throw org.miradex.kernel.common.AccessRightsExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/ObjectNotFoundException:1.0"))
                throw org.miradex.kernel.common.ObjectNotFoundExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/PersistencyException:1.0"))
                throw org.miradex.kernel.common.PersistencyExceptionHelper.read(in$);
            else
                throw new org.omg.CORBA.MARSHAL(_id);
        } catch (org.omg.CORBA.portable.RemarshalException rm$) {
            return queryData(path);
        } finally {
            _releaseReply(in$);
        }
    }

    /**
     * transitionID goes out through write_ulong, which carries the int's 32 bits unchanged. The
     * tests send -1 and expect the servant to receive -1, so negative values round-trip.
     */
    @Override
    public java.lang.String requestAction(org.miradex.kernel.common.SystemKey agentKey, java.lang.String stepPath, int transitionID, java.lang.String requestData, java.lang.String fileName, byte[] attachment)
            throws org.miradex.kernel.common.AccessRightsException, org.miradex.kernel.common.InvalidTransitionException, org.miradex.kernel.common.ObjectNotFoundException, org.miradex.kernel.common.InvalidDataException,
            org.miradex.kernel.common.PersistencyException, org.miradex.kernel.common.ObjectAlreadyExistsException, org.miradex.kernel.common.InvalidCollectionModification {
        org.omg.CORBA.portable.InputStream in$ = null;
        try {
            // The wire layout is agentKey's uuid, stepPath, transitionID, requestData, fileName,
            // then the attachment's length and bytes.
            org.omg.CORBA.portable.OutputStream out$ = _request("requestAction", true);
            org.miradex.kernel.common.SystemKeyHelper.write(out$, agentKey);
            out$.write_string(stepPath);
            out$.write_ulong(transitionID);
            out$.write_string(requestData);
            out$.write_string(fileName);
            // OctetSequenceHelper.write reads attachment.length, so a null attachment throws
            // NullPointerException before anything is sent. An empty array sends a count of 0.
            org.miradex.kernel.entity.ItemPackage.OctetSequenceHelper.write(out$, attachment);
            in$ = _invoke(out$);
            // The single string reply is passed back unchanged. The test servant returns
            // "requested " followed by stepPath.
            java.lang.String $result = in$.read_string();
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException ex$) {
            in$ = ex$.getInputStream();
            java.lang.String _id = ex$.getId();
            // All seven exceptions requestAction declares are recognized here. The tests throw
            // each one in turn and expect the same class back.
            if (_id.equals("IDL:org.miradex.kernel/common/AccessRightsException:1.0"))
                throw org.miradex.kernel.common.AccessRightsExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/InvalidTransitionException:1.0"))
                throw org.miradex.kernel.common.InvalidTransitionExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/ObjectNotFoundException:1.0"))
                throw org.miradex.kernel.common.ObjectNotFoundExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/InvalidDataException:1.0"))
                throw org.miradex.kernel.common.InvalidDataExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/PersistencyException:1.0"))
                throw org.miradex.kernel.common.PersistencyExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/ObjectAlreadyExistsException:1.0"))
                throw org.miradex.kernel.common.ObjectAlreadyExistsExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/InvalidCollectionModification:1.0"))
                throw org.miradex.kernel.common.InvalidCollectionModificationHelper.read(in$);
            else
                throw new org.omg.CORBA.MARSHAL(_id);
        } catch (org.omg.CORBA.portable.RemarshalException rm$) {
            // Repeats the call with identical arguments, including the same attachment array.
            return requestAction(agentKey, stepPath, transitionID, requestData, fileName, attachment);
        } finally {
            _releaseReply(in$);
        }
    }

    /**
     * Uses the same layout as requestAction, except that delegateAgentKey's uuid is written right
     * after agentKey's.
     */
    @Override
    public java.lang.String delegatedAction(org.miradex.kernel.common.SystemKey agentKey, org.miradex.kernel.common.SystemKey delegateAgentKey, java.lang.String stepPath, int transitionID, java.lang.String requestData, java.lang.String fileName,
            byte[] attachment) throws org.miradex.kernel.common.AccessRightsException, org.miradex.kernel.common.InvalidTransitionException, org.miradex.kernel.common.ObjectNotFoundException, org.miradex.kernel.common.InvalidDataException,
            org.miradex.kernel.common.PersistencyException, org.miradex.kernel.common.ObjectAlreadyExistsException, org.miradex.kernel.common.InvalidCollectionModification {
        org.omg.CORBA.portable.InputStream in$ = null;
        try {
            org.omg.CORBA.portable.OutputStream out$ = _request("delegatedAction", true);
            org.miradex.kernel.common.SystemKeyHelper.write(out$, agentKey);
            // The two keys must stay in this order, because the servant tells them apart only by
            // position.
            org.miradex.kernel.common.SystemKeyHelper.write(out$, delegateAgentKey);
            out$.write_string(stepPath);
            out$.write_ulong(transitionID);
            out$.write_string(requestData);
            out$.write_string(fileName);
            org.miradex.kernel.entity.ItemPackage.OctetSequenceHelper.write(out$, attachment);
            in$ = _invoke(out$);
            java.lang.String $result = in$.read_string();
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException ex$) {
            in$ = ex$.getInputStream();
            java.lang.String _id = ex$.getId();
            // Recognizes the same seven exceptions as requestAction.
            if (_id.equals("IDL:org.miradex.kernel/common/AccessRightsException:1.0"))
                throw org.miradex.kernel.common.AccessRightsExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/InvalidTransitionException:1.0"))
                throw org.miradex.kernel.common.InvalidTransitionExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/ObjectNotFoundException:1.0"))
                throw org.miradex.kernel.common.ObjectNotFoundExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/InvalidDataException:1.0"))
                throw org.miradex.kernel.common.InvalidDataExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/PersistencyException:1.0"))
                throw org.miradex.kernel.common.PersistencyExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/ObjectAlreadyExistsException:1.0"))
                throw org.miradex.kernel.common.ObjectAlreadyExistsExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/InvalidCollectionModification:1.0"))
                throw org.miradex.kernel.common.InvalidCollectionModificationHelper.read(in$);
            else
                throw new org.omg.CORBA.MARSHAL(_id);
        } catch (org.omg.CORBA.portable.RemarshalException rm$) {
            // Retries the call with identical arguments and passes back that call's result.
            return delegatedAction(agentKey, delegateAgentKey, stepPath, transitionID, requestData, fileName, attachment);
        } finally {
            _releaseReply(in$);
        }
    }

    /**
     * The agent key is followed by filter, sent as an IDL boolean. The reply is a single string.
     */
    @Override
    public java.lang.String queryLifeCycle(org.miradex.kernel.common.SystemKey agentKey, boolean filter) throws org.miradex.kernel.common.AccessRightsException, org.miradex.kernel.common.ObjectNotFoundException, org.miradex.kernel.common.PersistencyException {
        org.omg.CORBA.portable.InputStream in$ = null;
        try {
            org.omg.CORBA.portable.OutputStream out$ = _request("queryLifeCycle", true);
            org.miradex.kernel.common.SystemKeyHelper.write(out$, agentKey);
            out$.write_boolean(filter);
            in$ = _invoke(out$);
            java.lang.String $result = in$.read_string();
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException ex$) {
            in$ = ex$.getInputStream();
            java.lang.String _id = ex$.getId();
            // Only the three exceptions queryLifeCycle declares are recognized; any other id
            // becomes MARSHAL.
            if (_id.equals("IDL:org.miradex.kernel/common/AccessRightsException:1.0"))
                throw org.miradex.kernel.common.AccessRightsExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/ObjectNotFoundException:1.0"))
                throw org.miradex.kernel.common.ObjectNotFoundExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/PersistencyException:1.0"))
                throw org.miradex.kernel.common.PersistencyExceptionHelper.read(in$);
            else
                throw new org.omg.CORBA.MARSHAL(_id);
        } catch (org.omg.CORBA.portable.RemarshalException rm$) {
            // Retries the call with the same agent key and filter, and passes back that call's
            // result.
            return queryLifeCycle(agentKey, filter);
        } finally {
            _releaseReply(in$);
        }
    }

    // Type-specific CORBA::Object operations
    private static java.lang.String[] ids = { "IDL:org.miradex.kernel/entity/Item:1.0" };

    /**
     * Returns a copy of the one-element id array, so a caller changing it leaves the shared static
     * array intact.
     */
    @Override
    public java.lang.String[] _ids() {
        return ids.clone();
    }
}
