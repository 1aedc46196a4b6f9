/*
 * Runs a server ORB and a client ORB in one process and calls every Agent and Item operation
 * through client stubs, printing one line per call. One ExampleAgent is activated twice, directly
 * and inside ItemPOATie, so both stubs read and write the same roles and requests. The item calls
 * add "/next" to the step path, so their entries sit beside the agent's. The second half triggers
 * three user exceptions, catches each and prints its class name, then shuts down both ORBs.
 */
package org.miradex.kernel.entity.example;

import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.miradex.kernel.common.CannotManageException;
import org.miradex.kernel.common.ObjectNotFoundException;
import org.miradex.kernel.common.SystemKey;
import org.miradex.kernel.entity.Agent;
import org.miradex.kernel.entity.AgentHelper;
import org.miradex.kernel.entity.AgentPOA;
import org.miradex.kernel.entity.Item;
import org.miradex.kernel.entity.ItemHelper;
import org.miradex.kernel.entity.ItemPOATie;

/**
 * Serves one Agent on a loopback server ORB, and the same object a second time as an Item
 * through ItemPOATie; a second ORB calls both through their stubs and prints each result and
 * each refusal. Arguments: [roleName [stepPath [requestData]]].
 */
public class EntityExample
{
    /**
     * The part a caller of the library writes: an Agent whose answers come from what it is sent.
     */
    static class ExampleAgent extends AgentPOA
    {
        private final SystemKey key;
        private final Set<String> roles = new TreeSet<>();
        /**
         * Step path to the last request data sent for it; TreeMap keeps the paths sorted for
         * queryLifeCycle.
         */
        private final Map<String, String> requests = new TreeMap<>();

        ExampleAgent(SystemKey key)
        {
            this.key = key;
        }

        public void refreshJobList(SystemKey itemKey, String stepPath, String newJobs)
        {
            // This agent keeps no job lists: the call only shows that it arrives.
        }

        public void addRole(String roleName) throws CannotManageException
        {
            // A duplicate name leaves the set unchanged and raises CannotManageException, which
            // the repeated addRole in main depends on.
            if (!roles.add(roleName))
                throw new CannotManageException();
        }

        public void removeRole(String roleName) throws ObjectNotFoundException
        {
            // An absent name raises ObjectNotFoundException, as removeRole("no-such-role") in main
            // shows.
            if (!roles.remove(roleName))
                throw new ObjectNotFoundException();
        }

        public SystemKey getSystemKey()
        {
            return key;
        }

        public void initialise(SystemKey agentKey, String itemProps, String workflow, String collections,
                String viewpoint, String outcome)
        {
            // Nothing to set up: this agent's state is its roles and requests.
        }

        public String queryData(String path) throws ObjectNotFoundException
        {
            String data = requests.get(path);
            // A path that requestAction never stored yields null, so the client gets
            // ObjectNotFoundException.
            if (data == null)
                throw new ObjectNotFoundException();
            return data;
        }

        public String requestAction(SystemKey agentKey, String stepPath, int transitionID, String requestData,
                String fileName, byte[] attachment)
        {
            // A later request for the same path replaces the earlier data; keys, transition, file
            // name and attachment are not used.
            requests.put(stepPath, requestData);
            return requestData;
        }

        public String delegatedAction(SystemKey agentKey, SystemKey delegateAgentKey, String stepPath,
                int transitionID, String requestData, String fileName, byte[] attachment)
        {
            // The delegate key is passed on in place of agentKey, but requestAction ignores both,
            // so this stores exactly what a direct request would.
            return requestAction(delegateAgentKey, stepPath, transitionID, requestData, fileName, attachment);
        }

        public String queryLifeCycle(SystemKey agentKey, boolean filter)
        {
            // With the default arguments, after both callItem runs this gives
            // order/approve,order/approve/delegated,order/approve/next,order/approve/next/delegated.
            return String.join(",", requests.keySet());
        }
    }

    public static void main(String[] args) throws Exception
    {
        String roleName = args.length > 0 ? args[0] : "clerk";
        String stepPath = args.length > 1 ? args[1] : "order/approve";
        String requestData = args.length > 2 ? args[2] : "<approved>yes</approved>";

        Properties props = new Properties();
        props.setProperty("OAIAddr", "127.0.0.1");
        org.omg.CORBA.ORB server = org.omg.CORBA.ORB.init(new String[0], props);
        org.omg.PortableServer.POA poa = org.omg.PortableServer.POAHelper.narrow(
                server.resolve_initial_references("RootPOA"));
        poa.the_POAManager().activate();
        ExampleAgent servant = new ExampleAgent(new SystemKey("example-agent"));
        // Both strings refer to the one ExampleAgent, so state written through either stub is
        // visible through the other.
        String agentReference = server.object_to_string(servant._this(server));
        String itemReference = server.object_to_string(new ItemPOATie(servant)._this(server));

        org.omg.CORBA.ORB client = org.omg.CORBA.ORB.init(new String[0], props);
        Agent agent = AgentHelper.narrow(client.string_to_object(agentReference));
        Item item = ItemHelper.narrow(client.string_to_object(itemReference));
        SystemKey caller = new SystemKey("example-client");

        // The role must be added here so that removeRole further down succeeds and does not throw.
        agent.addRole(roleName);
        System.out.println("agent addRole(" + roleName + ") -> done");
        agent.refreshJobList(caller, stepPath, "job-1");
        System.out.println("agent refreshJobList(" + stepPath + ") -> done");
        callItem("agent", agent, caller, stepPath, requestData);
        // Adding "/next" keeps the item's entries separate from the agent's entries in the shared
        // map.
        callItem("item", item, caller, stepPath + "/next", requestData);
        agent.removeRole(roleName);
        System.out.println("agent removeRole(" + roleName + ") -> done");

        // Adds the role back so that the next call is a duplicate; the role is still in the set
        // when the program exits.
        agent.addRole(roleName);
        try
        {
            agent.addRole(roleName);
        }
        catch (CannotManageException e)
        {
            System.out.println("agent addRole(" + roleName + ") again -> " + e.getClass().getName());
        }
        try
        {
            agent.removeRole("no-such-role");
        }
        catch (ObjectNotFoundException e)
        {
            System.out.println("agent removeRole(no-such-role) -> " + e.getClass().getName());
        }
        try
        {
            item.queryData("no/such/step");
        }
        catch (ObjectNotFoundException e)
        {
            System.out.println("item queryData(no/such/step) -> " + e.getClass().getName());
        }

        client.shutdown(true);
        client.destroy();
        server.shutdown(true);
        server.destroy();
    }

    /** Makes each item operation once through the given stub and prints what it returns. */
    private static void callItem(String via, Item target, SystemKey caller, String stepPath, String requestData)
            throws Exception
    {
        System.out.println(via + " getSystemKey() -> " + target.getSystemKey().uuid);
        target.initialise(caller, "props", "workflow", "collections", "viewpoint", "outcome");
        System.out.println(via + " initialise() -> done");
        System.out.println(via + " requestAction(" + stepPath + ") -> "
                + target.requestAction(caller, stepPath, 1, requestData, "note.txt", new byte[] {1, 2, 3}));
        System.out.println(via + " delegatedAction(" + stepPath + "/delegated) -> "
                + target.delegatedAction(caller, new SystemKey("delegate"), stepPath + "/delegated", 2,
                        requestData, "note.txt", new byte[0]));
        // Reads the entry that requestAction stored for this path above, so it prints requestData
        // and does not throw.
        System.out.println(via + " queryData(" + stepPath + ") -> " + target.queryData(stepPath));
        System.out.println(via + " queryLifeCycle() -> " + target.queryLifeCycle(caller, false));
    }
}
