/*
 * Client-side CORBA proxy for a remote agent object: each operation writes its arguments in order
 * into a request from _request, sends it with _invoke, reads any return value from the reply, and
 * maps declared user exceptions by repository id to typed exceptions. Ids it does not expect
 * become MARSHAL. When the ORB signals RemarshalException, the whole call is built and sent again
 * with the same arguments. Every reply stream reaches _releaseReply in a finally block. The id
 * list and the serialization hooks let a stub travel as a stringified object reference and be
 * rebuilt from it.
 */
package org.miradex.kernel.entity;

/**
 * As an ObjectImpl, every _request, _invoke and _releaseReply call forwards to the delegate set on
 * this instance, so a stub must have a delegate, for example from readObject, before any operation
 * is called.
 */
public class _AgentStub extends org.omg.CORBA.portable.ObjectImpl implements org.miradex.kernel.entity.Agent {

    @Override
    public void refreshJobList(org.miradex.kernel.common.SystemKey itemKey, java.lang.String stepPath, java.lang.String newJobs) {
        // Starts as null so the finally block releases whichever reply stream was obtained; it is
        // still null if _request or _invoke threw before a reply arrived.
        org.omg.CORBA.portable.InputStream in$ = null;
        try {
            // Passing true marks the request as expecting a response, so _invoke waits for the
            // reply even though this operation returns nothing.
            org.omg.CORBA.portable.OutputStream out$ = _request("refreshJobList", true);
            org.miradex.kernel.common.SystemKeyHelper.write(out$, itemKey);
            out$.write_string(stepPath);
            out$.write_string(newJobs);
            // The reply stream is kept even with no result to read, because it must still be
            // handed to _releaseReply.
            in$ = _invoke(out$);
        } catch (org.omg.CORBA.portable.ApplicationException ex$) {
            // The exception's stream replaces in$ so the finally block releases this reply too.
            in$ = ex$.getInputStream();
            java.lang.String _id = ex$.getId();
            // The unexpected repository id becomes the MARSHAL message, which is the only trace of
            // what the server raised.
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (org.omg.CORBA.portable.RemarshalException rm$) {
            // Retrying by recursion marshals every argument again into a fresh request; the early
            // return skips nothing, since the finally block still runs for this attempt.
            refreshJobList(itemKey, stepPath, newJobs);
            return;
        } finally {
            // Runs on every path: normal reply, thrown user exception, MARSHAL, or after a retry
            // returns.
            _releaseReply(in$);
        }
    }

    @Override
    public void addRole(java.lang.String roleName) throws org.miradex.kernel.common.ObjectNotFoundException, org.miradex.kernel.common.CannotManageException {
        org.omg.CORBA.portable.InputStream in$ = null;
        try {
            org.omg.CORBA.portable.OutputStream out$ = _request("addRole", true);
            out$.write_string(roleName);
            in$ = _invoke(out$);
        } catch (org.omg.CORBA.portable.ApplicationException ex$) {
            in$ = ex$.getInputStream();
            java.lang.String _id = ex$.getId();
            // Ids are matched as whole strings, version suffix included, so an id that differs in
            // any character falls through to MARSHAL. The helper reads the exception's fields from
            // the same reply stream.
            if (_id.equals("IDL:org.miradex.kernel/common/ObjectNotFoundException:1.0"))
                throw org.miradex.kernel.common.ObjectNotFoundExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/CannotManageException:1.0"))
                throw org.miradex.kernel.common.CannotManageExceptionHelper.read(in$);
            else
                throw new org.omg.CORBA.MARSHAL(_id);
        } catch (org.omg.CORBA.portable.RemarshalException rm$) {
            // Same retry as in refreshJobList; roleName is resent unchanged.
            addRole(roleName);
            return;
        } finally {
            _releaseReply(in$);
        }
    }

    @Override
    public void removeRole(java.lang.String roleName) throws org.miradex.kernel.common.ObjectNotFoundException, org.miradex.kernel.common.CannotManageException {
        org.omg.CORBA.portable.InputStream in$ = null;
        try {
            // Marshals exactly like addRole and maps the same two exceptions; only the operation
            // name sent to the server differs.
            org.omg.CORBA.portable.OutputStream out$ = _request("removeRole", true);
            out$.write_string(roleName);
            in$ = _invoke(out$);
        } catch (org.omg.CORBA.portable.ApplicationException ex$) {
            in$ = ex$.getInputStream();
            java.lang.String _id = ex$.getId();
            if (_id.equals("IDL:org.miradex.kernel/common/ObjectNotFoundException:1.0"))
                throw org.miradex.kernel.common.ObjectNotFoundExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/CannotManageException:1.0"))
                throw org.miradex.kernel.common.CannotManageExceptionHelper.read(in$);
            else
                throw new org.omg.CORBA.MARSHAL(_id);
        } catch (org.omg.CORBA.portable.RemarshalException rm$) {
            removeRole(roleName);
            return;
        } finally {
            _releaseReply(in$);
        }
    }

    @Override
    public org.miradex.kernel.common.SystemKey getSystemKey() {
        org.omg.CORBA.portable.InputStream in$ = null;
        try {
            // No arguments are written; the request carries only the operation name.
            org.omg.CORBA.portable.OutputStream out$ = _request("getSystemKey", true);
            in$ = _invoke(out$);
            // The key must be read here, before the finally block releases the stream it comes
            // from.
            org.miradex.kernel.common.SystemKey $result = org.miradex.kernel.common.SystemKeyHelper.read(in$);
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException ex$) {
            in$ = ex$.getInputStream();
            java.lang.String _id = ex$.getId();
            throw new org.omg.CORBA.MARSHAL(_id);
        } catch (org.omg.CORBA.portable.RemarshalException rm$) {
            // The retried call's key is returned directly as this call's result.
            return getSystemKey();
        } finally {
            _releaseReply(in$);
        }
    }

    @Override
    public void initialise(org.miradex.kernel.common.SystemKey agentKey, java.lang.String itemProps, java.lang.String workflow, java.lang.String collections, java.lang.String viewpoint, java.lang.String outcome)
            throws org.miradex.kernel.common.AccessRightsException, org.miradex.kernel.common.InvalidDataException, org.miradex.kernel.common.PersistencyException, org.miradex.kernel.common.ObjectNotFoundException,
            org.miradex.kernel.common.InvalidCollectionModification {
        org.omg.CORBA.portable.InputStream in$ = null;
        try {
            // Six values go out in a fixed order: the key, then the five strings in parameter
            // order, and the server must read them in that order.
            org.omg.CORBA.portable.OutputStream out$ = _request("initialise", true);
            org.miradex.kernel.common.SystemKeyHelper.write(out$, agentKey);
            out$.write_string(itemProps);
            out$.write_string(workflow);
            out$.write_string(collections);
            out$.write_string(viewpoint);
            out$.write_string(outcome);
            in$ = _invoke(out$);
        } catch (org.omg.CORBA.portable.ApplicationException ex$) {
            in$ = ex$.getInputStream();
            java.lang.String _id = ex$.getId();
            // Five ids are tested in turn; since they are all distinct, the order of the tests
            // does not change which exception is thrown.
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
            initialise(agentKey, itemProps, workflow, collections, viewpoint, outcome);
            return;
        } finally {
            _releaseReply(in$);
        }
    }

    @Override
    public java.lang.String queryData(java.lang.String path) throws org.miradex.kernel.common.AccessRightsException, org.miradex.kernel.common.ObjectNotFoundException, org.miradex.kernel.common.PersistencyException {
        org.omg.CORBA.portable.InputStream in$ = null;
        try {
            org.omg.CORBA.portable.OutputStream out$ = _request("queryData", true);
            out$.write_string(path);
            in$ = _invoke(out$);
            // The result string is read from the reply before release, as in getSystemKey.
            java.lang.String $result = in$.read_string();
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException ex$) {
            in$ = ex$.getInputStream();
            java.lang.String _id = ex$.getId();
            if (_id.equals("IDL:org.miradex.kernel/common/AccessRightsException:1.0"))
                throw org.miradex.kernel.common.AccessRightsExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/ObjectNotFoundException:1.0"))
                throw org.miradex.kernel.common.ObjectNotFoundExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/PersistencyException:1.0"))
                throw org.miradex.kernel.common.PersistencyExceptionHelper.read(in$);
            else
                throw new org.omg.CORBA.MARSHAL(_id);
        } catch (org.omg.CORBA.portable.RemarshalException rm$) {
            // A retry returns the string from the new attempt.
            return queryData(path);
        } finally {
            _releaseReply(in$);
        }
    }

    @Override
    public java.lang.String requestAction(org.miradex.kernel.common.SystemKey agentKey, java.lang.String stepPath, int transitionID, java.lang.String requestData, java.lang.String fileName, byte[] attachment)
            throws org.miradex.kernel.common.AccessRightsException, org.miradex.kernel.common.InvalidTransitionException, org.miradex.kernel.common.ObjectNotFoundException, org.miradex.kernel.common.InvalidDataException,
            org.miradex.kernel.common.PersistencyException, org.miradex.kernel.common.ObjectAlreadyExistsException, org.miradex.kernel.common.InvalidCollectionModification {
        org.omg.CORBA.portable.InputStream in$ = null;
        try {
            // Written in order: key, step path, transition number, request data, file name,
            // attachment.
            org.omg.CORBA.portable.OutputStream out$ = _request("requestAction", true);
            org.miradex.kernel.common.SystemKeyHelper.write(out$, agentKey);
            out$.write_string(stepPath);
            // write_ulong sends the int's 32 bits as an unsigned value, so a negative transitionID
            // such as -1 reaches a peer reading it as unsigned as 4294967295.
            out$.write_ulong(transitionID);
            out$.write_string(requestData);
            out$.write_string(fileName);
            // The byte array is written through the sequence helper, not with a single write call
            // on the stream.
            org.miradex.kernel.entity.ItemPackage.OctetSequenceHelper.write(out$, attachment);
            in$ = _invoke(out$);
            // The server's string reply becomes the return value.
            java.lang.String $result = in$.read_string();
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException ex$) {
            in$ = ex$.getInputStream();
            java.lang.String _id = ex$.getId();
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
            // The attachment array is sent again in full on each retry.
            return requestAction(agentKey, stepPath, transitionID, requestData, fileName, attachment);
        } finally {
            _releaseReply(in$);
        }
    }

    @Override
    public java.lang.String delegatedAction(org.miradex.kernel.common.SystemKey agentKey, org.miradex.kernel.common.SystemKey delegateAgentKey, java.lang.String stepPath, int transitionID, java.lang.String requestData, java.lang.String fileName,
            byte[] attachment) throws org.miradex.kernel.common.AccessRightsException, org.miradex.kernel.common.InvalidTransitionException, org.miradex.kernel.common.ObjectNotFoundException, org.miradex.kernel.common.InvalidDataException,
            org.miradex.kernel.common.PersistencyException, org.miradex.kernel.common.ObjectAlreadyExistsException, org.miradex.kernel.common.InvalidCollectionModification {
        org.omg.CORBA.portable.InputStream in$ = null;
        try {
            // Differs from requestAction only in sending a second key after the first.
            org.omg.CORBA.portable.OutputStream out$ = _request("delegatedAction", true);
            org.miradex.kernel.common.SystemKeyHelper.write(out$, agentKey);
            // agentKey goes first and delegateAgentKey second; swapping them at a call site swaps
            // which key the server reads in each position.
            org.miradex.kernel.common.SystemKeyHelper.write(out$, delegateAgentKey);
            out$.write_string(stepPath);
            // Same unsigned 32-bit encoding of transitionID as in requestAction.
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
            // Retries with all seven arguments in the original order.
            return delegatedAction(agentKey, delegateAgentKey, stepPath, transitionID, requestData, fileName, attachment);
        } finally {
            _releaseReply(in$);
        }
    }

    @Override
    public java.lang.String queryLifeCycle(org.miradex.kernel.common.SystemKey agentKey, boolean filter) throws org.miradex.kernel.common.AccessRightsException, org.miradex.kernel.common.ObjectNotFoundException, org.miradex.kernel.common.PersistencyException {
        org.omg.CORBA.portable.InputStream in$ = null;
        try {
            org.omg.CORBA.portable.OutputStream out$ = _request("queryLifeCycle", true);
            org.miradex.kernel.common.SystemKeyHelper.write(out$, agentKey);
            // The flag is written as a single boolean after the key.
            out$.write_boolean(filter);
            in$ = _invoke(out$);
            java.lang.String $result = in$.read_string();
            return $result;
        } catch (org.omg.CORBA.portable.ApplicationException ex$) {
            in$ = ex$.getInputStream();
            java.lang.String _id = ex$.getId();
            if (_id.equals("IDL:org.miradex.kernel/common/AccessRightsException:1.0"))
                throw org.miradex.kernel.common.AccessRightsExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/ObjectNotFoundException:1.0"))
                throw org.miradex.kernel.common.ObjectNotFoundExceptionHelper.read(in$);
            else if (_id.equals("IDL:org.miradex.kernel/common/PersistencyException:1.0"))
                throw org.miradex.kernel.common.PersistencyExceptionHelper.read(in$);
            else
                throw new org.omg.CORBA.MARSHAL(_id);
        } catch (org.omg.CORBA.portable.RemarshalException rm$) {
            // A retry resends both the key and the flag.
            return queryLifeCycle(agentKey, filter);
        } finally {
            _releaseReply(in$);
        }
    }

    // Type-specific CORBA::Object operations
    private static java.lang.String[] ids = { "IDL:org.miradex.kernel/entity/Agent:1.0", "IDL:org.miradex.kernel/entity/Item:1.0" };

    /**
     * The ids list covers two repository ids, Agent first and Item second.
     */
    @Override
    public java.lang.String[] _ids() {
        // A clone is returned so that a caller changing the array leaves the shared static list
        // unchanged.
        return ids.clone();
    }

    /**
     * Rebuilds the stub from the string written by writeObject, since serialization carries only
     * that string and not a live connection.
     */
    private void readObject(java.io.ObjectInputStream s) throws java.io.IOException {
        // readUTF only accepts the modified UTF-8 format produced by writeUTF, which is how
        // writeObject stores the reference.
        java.lang.String str = s.readUTF();
        java.lang.String[] args = null;
        java.util.Properties props = null;
        // An ORB is built with no arguments or properties to turn the string back into a
        // reference. It stays running: the stub's delegate belongs to it and makes its calls.
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        // The string is turned back into an object reference by this new ORB, so the stub's calls
        // now go through it.
        org.omg.CORBA.Object obj = orb.string_to_object(str);
        // The cast requires the ORB to return an ObjectImpl; any other object type causes a
        // ClassCastException here.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
        // Taking over the delegate makes this deserialized instance a working stub; without it
        // every operation would fail for lack of a delegate.
        _set_delegate(delegate);
    }

    /**
     * Writes only the stringified reference; readObject turns it back into a delegate on the
     * receiving side.
     */
    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        java.lang.String[] args = null;
        java.util.Properties props = null;
        // Null arguments and properties start an ORB with its default settings, used here only for
        // converting the reference to a string.
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, props);
        try {
            // object_to_string converts the reference held by this stub's delegate. writeUTF
            // throws UTFDataFormatException if the encoded string exceeds 65535 bytes.
            java.lang.String str = orb.object_to_string(this);
            s.writeUTF(str);
        } finally {
            // This ORB is needed only to produce the string, so it is destroyed even when writing
            // the string fails.
            orb.destroy();
        }
    }
}
