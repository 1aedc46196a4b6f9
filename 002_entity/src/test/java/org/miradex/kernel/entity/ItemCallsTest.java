package org.miradex.kernel.entity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.miradex.kernel.common.SystemKey;

class ItemCallsTest
{
    /** Keeps every argument it is sent and answers from them. */
    static class RecordingItem implements ItemOperations
    {
        final List<Object> got = new ArrayList<>();

        public SystemKey getSystemKey()
        {
            return new SystemKey("item-7");
        }

        public void initialise(SystemKey agentKey, String itemProps, String workflow,
                String collections, String viewpoint, String outcome)
        {
            got.addAll(List.of(agentKey.uuid, itemProps, workflow, collections, viewpoint, outcome));
        }

        public String queryData(String path)
        {
            got.add(path);
            return "data at " + path;
        }

        public String requestAction(SystemKey agentKey, String stepPath, int transitionID,
                String requestData, String fileName, byte[] attachment)
        {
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

    @Test
    void aRemoteCallerReachesTheTiedItemWithEveryOperation() throws Exception
    {
        try (Orbs orbs = new Orbs())
        {
            RecordingItem servant = new RecordingItem();
            Item item = ItemHelper.narrow(orbs.remote(new ItemPOATie(servant)._this(orbs.server)));
            SystemKey agent = new SystemKey("agent-1");

            assertEquals("item-7", item.getSystemKey().uuid);
            item.initialise(agent, "props", "workflow", "collections", "view", "outcome");
            assertEquals(List.of("agent-1", "props", "workflow", "collections", "view", "outcome"), servant.got);

            servant.got.clear();
            assertEquals("data at /a/b", item.queryData("/a/b"));
            assertEquals(List.of("/a/b"), servant.got);

            servant.got.clear();
            assertEquals("requested step", item.requestAction(agent, "step", 3, "req", "f.txt", new byte[] {1, 2}));
            assertEquals(List.of("agent-1", "step", 3, "req", "f.txt"), servant.got.subList(0, 5));
            assertArrayEquals(new byte[] {1, 2}, (byte[]) servant.got.get(5));

            servant.got.clear();
            assertEquals("delegated step",
                    item.delegatedAction(agent, new SystemKey("delegate-2"), "step", -1, "req", "g.bin", new byte[] {9, 0, -9}));
            assertEquals(List.of("agent-1", "delegate-2", "step", -1, "req", "g.bin"), servant.got.subList(0, 6));
            assertArrayEquals(new byte[] {9, 0, -9}, (byte[]) servant.got.get(6));

            servant.got.clear();
            assertEquals("lifecycle of agent-1", item.queryLifeCycle(agent, true));
            assertEquals(List.of("agent-1", true), servant.got);
        }
    }
}
