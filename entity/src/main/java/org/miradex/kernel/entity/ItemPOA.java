/*
 * Server-side CORBA skeleton for the Item interface. The ORB calls _invoke with an operation name.
 * The name is looked up in a static table that gives a case index. That case reads the arguments
 * from the request stream, calls the matching ItemOperations method that a concrete subclass
 * supplies, and writes the result, or a declared user exception, into the reply. This class only
 * handles the wire format, and the repository id list tells the POA which IDL interface the
 * servant serves.
 */
package org.miradex.kernel.entity;

import java.util.Hashtable;

import org.miradex.kernel.common.AccessRightsException;
import org.miradex.kernel.common.AccessRightsExceptionHelper;
import org.miradex.kernel.common.InvalidCollectionModification;
import org.miradex.kernel.common.InvalidCollectionModificationHelper;
import org.miradex.kernel.common.InvalidDataException;
import org.miradex.kernel.common.InvalidDataExceptionHelper;
import org.miradex.kernel.common.InvalidTransitionException;
import org.miradex.kernel.common.InvalidTransitionExceptionHelper;
import org.miradex.kernel.common.ObjectAlreadyExistsException;
import org.miradex.kernel.common.ObjectAlreadyExistsExceptionHelper;
import org.miradex.kernel.common.ObjectNotFoundException;
import org.miradex.kernel.common.ObjectNotFoundExceptionHelper;
import org.miradex.kernel.common.PersistencyException;
import org.miradex.kernel.common.PersistencyExceptionHelper;
import org.miradex.kernel.common.SystemKey;
import org.miradex.kernel.common.SystemKeyHelper;
import org.miradex.kernel.entity.ItemPackage.OctetSequenceHelper;

public abstract class ItemPOA extends org.omg.PortableServer.Servant
		implements ItemOperations, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Gives a typed Item reference to this servant by narrowing the generic object reference from
	 * the Servant base class.
	 */
	public Item _this() {
		return ItemHelper.narrow(super._this_object());
	}

	/**
	 * Same as the no-argument form, but obtains the reference through the given ORB.
	 */
	public Item _this(org.omg.CORBA.ORB orb) {
		return ItemHelper.narrow(super._this_object(orb));
	}

	/**
	 * Maps wire operation names to the case indexes in _invoke. It is filled once in the static
	 * initialiser and only read after that. An operation added to the interface needs both an
	 * entry here and a matching case.
	 */
	private static Hashtable _methods = new Hashtable();

	static {
		_methods.put("getSystemKey", new Integer(0));
		_methods.put("initialise", new Integer(1));
		_methods.put("queryData", new Integer(2));
		_methods.put("requestAction", new Integer(3));
		_methods.put("delegatedAction", new Integer(4));
		_methods.put("queryLifeCycle", new Integer(5));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(
			String method,
			org.omg.CORBA.portable.InputStream _input,
			org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// Gives null for any name that is not in the table.
		Integer __method = (Integer)_methods.get(method);

		// An unknown operation raises the BAD_OPERATION system exception instead of building a
		// reply.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		// In each case, arguments must be read in exactly the order and types the client wrote
		// them. Reading them in another order would misparse the rest of the stream.
		switch (__method.intValue())
		{

			case 0: {
				SystemKey __result = null;
				__result = this.getSystemKey();
				// The reply stream is created only after the call returns, so a thrown exception
				// never leaves a half-written normal reply.
				out = handler.createReply();
				SystemKeyHelper.write(out, __result);
			}
			break;
			case 1: try
			{
				// initialise takes an agent key followed by five strings, in this order.
				SystemKey agentKey = SystemKeyHelper.read(_input);
				String itemProps = _input.read_string();
				String workflow = _input.read_string();
				String collections = _input.read_string();
				String viewpoint = _input.read_string();
				String outcome = _input.read_string();
				this.initialise(agentKey, itemProps, workflow, collections, viewpoint, outcome);
				// initialise returns nothing, so the reply carries no body.
				out = handler.createReply();
			} catch (AccessRightsException ex) {
				out = handler.createExceptionReply();
				AccessRightsExceptionHelper.write(out, ex);
			} catch (InvalidDataException ex) {
				out = handler.createExceptionReply();
				InvalidDataExceptionHelper.write(out, ex);
			} catch (PersistencyException ex) {
				out = handler.createExceptionReply();
				PersistencyExceptionHelper.write(out, ex);
			} catch (ObjectNotFoundException ex) {
				out = handler.createExceptionReply();
				ObjectNotFoundExceptionHelper.write(out, ex);
			} catch (InvalidCollectionModification ex) {
				out = handler.createExceptionReply();
				InvalidCollectionModificationHelper.write(out, ex);
			}
			break;
			// queryData takes one path string and returns one string.
			case 2: try
			{
				String path = _input.read_string();
				String __result = null;
				__result = this.queryData(path);
				out = handler.createReply();
				out.write_string(__result);
			} catch (AccessRightsException ex) {
				out = handler.createExceptionReply();
				AccessRightsExceptionHelper.write(out, ex);
			} catch (ObjectNotFoundException ex) {
				out = handler.createExceptionReply();
				ObjectNotFoundExceptionHelper.write(out, ex);
			} catch (PersistencyException ex) {
				out = handler.createExceptionReply();
				PersistencyExceptionHelper.write(out, ex);
			}
			break;
			case 3: try
			{
				SystemKey agentKey = SystemKeyHelper.read(_input);
				String stepPath = _input.read_string();
				// read_ulong maps an unsigned 32-bit IDL value onto a signed Java int. For
				// example, 4294967295 arrives as -1.
				int transitionID = _input.read_ulong();
				String requestData = _input.read_string();
				String fileName = _input.read_string();
				// The attachment arrives as an octet sequence and is read by the generated helper
				// into a byte array.
				byte[] attachment = OctetSequenceHelper.read(_input);
				String __result = null;
				__result = this.requestAction(agentKey, stepPath, transitionID, requestData, fileName, attachment);
				out = handler.createReply();
				out.write_string(__result);
			} catch (AccessRightsException ex) {
				out = handler.createExceptionReply();
				AccessRightsExceptionHelper.write(out, ex);
			} catch (InvalidTransitionException ex) {
				out = handler.createExceptionReply();
				InvalidTransitionExceptionHelper.write(out, ex);
			} catch (ObjectNotFoundException ex) {
				out = handler.createExceptionReply();
				ObjectNotFoundExceptionHelper.write(out, ex);
			} catch (InvalidDataException ex) {
				out = handler.createExceptionReply();
				InvalidDataExceptionHelper.write(out, ex);
			} catch (PersistencyException ex) {
				out = handler.createExceptionReply();
				PersistencyExceptionHelper.write(out, ex);
			} catch (ObjectAlreadyExistsException ex) {
				out = handler.createExceptionReply();
				ObjectAlreadyExistsExceptionHelper.write(out, ex);
			} catch (InvalidCollectionModification ex) {
				out = handler.createExceptionReply();
				InvalidCollectionModificationHelper.write(out, ex);
			}
			break;
			// Same argument list as requestAction, with a second key inserted after the first, and
			// the same set of handled exceptions.
			case 4: try
			{
				SystemKey agentKey = SystemKeyHelper.read(_input);
				// The delegate's key is read second, directly after the acting agent's key.
				SystemKey delegateAgentKey = SystemKeyHelper.read(_input);
				String stepPath = _input.read_string();
				int transitionID = _input.read_ulong();
				String requestData = _input.read_string();
				String fileName = _input.read_string();
				byte[] attachment = OctetSequenceHelper.read(_input);
				String __result = null;
				__result = this.delegatedAction(agentKey, delegateAgentKey, stepPath, transitionID, requestData, fileName, attachment);
				out = handler.createReply();
				out.write_string(__result);
			} catch (AccessRightsException ex) {
				out = handler.createExceptionReply();
				AccessRightsExceptionHelper.write(out, ex);
			} catch (InvalidTransitionException ex) {
				out = handler.createExceptionReply();
				InvalidTransitionExceptionHelper.write(out, ex);
			} catch (ObjectNotFoundException ex) {
				out = handler.createExceptionReply();
				ObjectNotFoundExceptionHelper.write(out, ex);
			} catch (InvalidDataException ex) {
				out = handler.createExceptionReply();
				InvalidDataExceptionHelper.write(out, ex);
			} catch (PersistencyException ex) {
				out = handler.createExceptionReply();
				PersistencyExceptionHelper.write(out, ex);
			} catch (ObjectAlreadyExistsException ex) {
				out = handler.createExceptionReply();
				ObjectAlreadyExistsExceptionHelper.write(out, ex);
			} catch (InvalidCollectionModification ex) {
				out = handler.createExceptionReply();
				InvalidCollectionModificationHelper.write(out, ex);
			}
			break;
			case 5: try
			{
				SystemKey agentKey = SystemKeyHelper.read(_input);
				// queryLifeCycle takes an agent key and a boolean flag and returns a string.
				boolean filter = _input.read_boolean();
				String __result = null;
				__result = this.queryLifeCycle(agentKey, filter);
				out = handler.createReply();
				out.write_string(__result);
			} catch (AccessRightsException ex) {
				out = handler.createExceptionReply();
				AccessRightsExceptionHelper.write(out, ex);
			} catch (ObjectNotFoundException ex) {
				out = handler.createExceptionReply();
				ObjectNotFoundExceptionHelper.write(out, ex);
			} catch (PersistencyException ex) {
				out = handler.createExceptionReply();
				PersistencyExceptionHelper.write(out, ex);
			}
			break;
			// Reached only if the table holds an index that has no case above.
			default: throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}
		return out;
	}

	/**
	 * Repository id of the single IDL interface this servant implements.
	 */
	private static String[] __ids = {"IDL:org.miradex.kernel/entity/Item:1.0"};

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		// Returns a copy so that callers cannot change the shared static array.
		return __ids.clone();
	}

}
