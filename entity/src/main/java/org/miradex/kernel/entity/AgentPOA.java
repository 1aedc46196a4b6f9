/*
 * Server-side skeleton for an Agent. The ORB calls _invoke with an operation name and an argument
 * stream. The name becomes a case number through a shared table, the arguments are read in order,
 * the abstract operation is called, and a normal or exception reply is built. Because
 * AgentOperations extends ItemOperations, the same dispatch covers the six Item operations as well
 * as the three Agent ones. A concrete subclass supplies the operations, and _this turns the
 * servant into an Agent reference.
 */
package org.miradex.kernel.entity;

public abstract class AgentPOA extends org.omg.PortableServer.Servant
 implements org.miradex.kernel.entity.AgentOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Static, filled once when the class loads and only read afterwards, so every servant instance
   * shares it; each value must match a case label in _invoke, so a new operation needs both an
   * entry here and a case below.
   */
  private static java.util.Hashtable methods = new java.util.Hashtable ();
  static
  {
    methods.put ("refreshJobList", new java.lang.Integer (0));
    methods.put ("addRole", new java.lang.Integer (1));
    methods.put ("removeRole", new java.lang.Integer (2));
    methods.put ("getSystemKey", new java.lang.Integer (3));
    methods.put ("initialise", new java.lang.Integer (4));
    methods.put ("queryData", new java.lang.Integer (5));
    methods.put ("requestAction", new java.lang.Integer (6));
    methods.put ("delegatedAction", new java.lang.Integer (7));
    methods.put ("queryLifeCycle", new java.lang.Integer (8));
  }

  /**
   * The stream carries no names, so arguments are read in exactly the order the caller wrote them,
   * and reordering any read would misassign every later argument. The reply stream is created only
   * after the operation returns, so a declared failure never leaves a half-written normal reply.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)methods.get ($method);
    // An operation name missing from the table, for example a misspelt "addRoles", ends in
    // BAD_OPERATION with completion status COMPLETED_MAYBE.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // org/miradex/kernel/entity/Agent/refreshJobList
       {
         // refreshJobList declares no exceptions, so there is no try block, and anything it throws
         // propagates out of _invoke without a reply stream.
         org.miradex.kernel.common.SystemKey itemKey = org.miradex.kernel.common.SystemKeyHelper.read (in);
         String stepPath = in.read_string ();
         String newJobs = in.read_string ();
         this.refreshJobList (itemKey, stepPath, newJobs);
         out = $rh.createReply();
         break;
       }

       case 1:  // org/miradex/kernel/entity/Agent/addRole
       {
         // Each declared exception becomes an exception reply carrying the marshalled exception,
         // so the client can rethrow the same typed exception; any other exception propagates out
         // of _invoke.
         try {
  String roleName = in.read_string ();
  this.addRole (roleName);
  out = $rh.createReply();
}
catch (org.miradex.kernel.common.ObjectNotFoundException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.ObjectNotFoundExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.CannotManageException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.CannotManageExceptionHelper.write (out, $ex);
}
         break;
       }

       case 2:  // org/miradex/kernel/entity/Agent/removeRole
       {
         // Same handling as addRole: the two role exceptions go back as exception replies.
         try {
  String roleName = in.read_string ();
  this.removeRole (roleName);
  out = $rh.createReply();
}
catch (org.miradex.kernel.common.ObjectNotFoundException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.ObjectNotFoundExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.CannotManageException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.CannotManageExceptionHelper.write (out, $ex);
}
         break;
       }

       case 3:  // org/miradex/kernel/entity/Agent/getSystemKey
       {
         // getSystemKey takes no arguments and declares no exceptions; the key is written only
         // after createReply has opened the reply stream.
         org.miradex.kernel.common.SystemKey $result = null;
         $result = this.getSystemKey ();
         out = $rh.createReply();
         org.miradex.kernel.common.SystemKeyHelper.write (out, $result);
         break;
       }

       case 4:  // org/miradex/kernel/entity/Agent/initialise
       {
         // The agent key is read first, then five strings from itemProps to outcome, matching the
         // parameter order of initialise.
         try {
  org.miradex.kernel.common.SystemKey agentKey = org.miradex.kernel.common.SystemKeyHelper.read (in);
  String itemProps = in.read_string ();
  String workflow = in.read_string ();
  String collections = in.read_string ();
  String viewpoint = in.read_string ();
  String outcome = in.read_string ();
  this.initialise (agentKey, itemProps, workflow, collections, viewpoint, outcome);
  out = $rh.createReply();
}
catch (org.miradex.kernel.common.AccessRightsException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.AccessRightsExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.InvalidDataException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.InvalidDataExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.PersistencyException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.PersistencyExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.ObjectNotFoundException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.ObjectNotFoundExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.InvalidCollectionModification $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.InvalidCollectionModificationHelper.write (out, $ex);
}
         break;
       }

       case 5:  // org/miradex/kernel/entity/Agent/queryData
       {
         try {
  // queryData reads a single path string and sends one result string back.
  String path = in.read_string ();
  String $result = null;
  $result = this.queryData (path);
  out = $rh.createReply();
  out.write_string ($result);
}
catch (org.miradex.kernel.common.AccessRightsException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.AccessRightsExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.ObjectNotFoundException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.ObjectNotFoundExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.PersistencyException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.PersistencyExceptionHelper.write (out, $ex);
}
         break;
       }

       case 6:  // org/miradex/kernel/entity/Agent/requestAction
       {
         try {
  org.miradex.kernel.common.SystemKey agentKey = org.miradex.kernel.common.SystemKeyHelper.read (in);
  String stepPath = in.read_string ();
  // The IDL unsigned long arrives as a Java int, so values above 2147483647 appear negative; for
  // example, 4294967295 on the wire reads as -1.
  int transitionID = in.read_ulong ();
  String requestData = in.read_string ();
  String fileName = in.read_string ();
  // The attachment is read as an octet sequence after the two strings, so the sender must write
  // fileName before attachment.
  byte attachment[] = org.miradex.kernel.entity.ItemPackage.OctetSequenceHelper.read (in);
  String $result = null;
  $result = this.requestAction (agentKey, stepPath, transitionID, requestData, fileName, attachment);
  out = $rh.createReply();
  out.write_string ($result);
}
catch (org.miradex.kernel.common.AccessRightsException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.AccessRightsExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.InvalidTransitionException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.InvalidTransitionExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.ObjectNotFoundException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.ObjectNotFoundExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.InvalidDataException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.InvalidDataExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.PersistencyException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.PersistencyExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.ObjectAlreadyExistsException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.ObjectAlreadyExistsExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.InvalidCollectionModification $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.InvalidCollectionModificationHelper.write (out, $ex);
}
         break;
       }

       case 7:  // org/miradex/kernel/entity/Agent/delegatedAction
       {
         try {
  // delegatedAction reads two keys, agentKey then delegateAgentKey, before the same five fields as
  // requestAction; a sender that wrote them the other way round would swap the two agents without
  // any error.
  org.miradex.kernel.common.SystemKey agentKey = org.miradex.kernel.common.SystemKeyHelper.read (in);
  org.miradex.kernel.common.SystemKey delegateAgentKey = org.miradex.kernel.common.SystemKeyHelper.read (in);
  String stepPath = in.read_string ();
  int transitionID = in.read_ulong ();
  String requestData = in.read_string ();
  String fileName = in.read_string ();
  byte attachment[] = org.miradex.kernel.entity.ItemPackage.OctetSequenceHelper.read (in);
  String $result = null;
  $result = this.delegatedAction (agentKey, delegateAgentKey, stepPath, transitionID, requestData, fileName, attachment);
  out = $rh.createReply();
  out.write_string ($result);
}
catch (org.miradex.kernel.common.AccessRightsException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.AccessRightsExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.InvalidTransitionException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.InvalidTransitionExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.ObjectNotFoundException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.ObjectNotFoundExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.InvalidDataException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.InvalidDataExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.PersistencyException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.PersistencyExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.ObjectAlreadyExistsException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.ObjectAlreadyExistsExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.InvalidCollectionModification $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.InvalidCollectionModificationHelper.write (out, $ex);
}
         break;
       }

       case 8:  // org/miradex/kernel/entity/Agent/queryLifeCycle
       {
         try {
  org.miradex.kernel.common.SystemKey agentKey = org.miradex.kernel.common.SystemKeyHelper.read (in);
  // queryLifeCycle takes the agent key and one boolean and returns a single string.
  boolean filter = in.read_boolean ();
  String $result = null;
  $result = this.queryLifeCycle (agentKey, filter);
  out = $rh.createReply();
  out.write_string ($result);
}
catch (org.miradex.kernel.common.AccessRightsException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.AccessRightsExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.ObjectNotFoundException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.ObjectNotFoundExceptionHelper.write (out, $ex);
}
catch (org.miradex.kernel.common.PersistencyException $ex)
{
  out = $rh.createExceptionReply ();
  org.miradex.kernel.common.PersistencyExceptionHelper.write (out, $ex);
}
         break;
       }

       // Each value 0 to 8 in the table has a case, so this branch is reached only if the table
       // and the switch fall out of step.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] ids = {"IDL:org.miradex.kernel/entity/Agent:1.0", "IDL:org.miradex.kernel/entity/Item:1.0"};

  /**
   * Lists the Agent id first and then the inherited Item id. poa and objectId are ignored, and a
   * clone is returned so callers cannot change the shared static array.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return ids.clone ();
  }

  /**
   * Narrows the servant's object reference to Agent through AgentHelper; this form relies on the
   * servant already being tied to an ORB.
   */
  public Agent _this()
  {
    return AgentHelper.narrow(super._this_object());
  }

  /**
   * Passes the ORB in explicitly, for a servant not yet tied to one.
   */
  public Agent _this(org.omg.CORBA.ORB orb)
  {
    return AgentHelper.narrow(super._this_object(orb));
  }

} // class AgentPOA
