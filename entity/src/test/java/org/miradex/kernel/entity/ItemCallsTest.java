/*
 * Calls an Item across TwoOrbsTest's ORBs through every operation, checking return values and the
 * servant's logged arguments. It checks that each exception requestAction declares comes back with
 * its own class. It also covers narrowing checks, references carried in Anys and holders, and how
 * ItemPOATie picks its delegate and POA.
 */
package org.miradex.kernel.entity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.miradex.kernel.common.AccessRightsException;
import org.miradex.kernel.common.InvalidCollectionModification;
import org.miradex.kernel.common.InvalidDataException;
import org.miradex.kernel.common.InvalidTransitionException;
import org.miradex.kernel.common.ObjectAlreadyExistsException;
import org.miradex.kernel.common.ObjectNotFoundException;
import org.miradex.kernel.common.PersistencyException;
import org.miradex.kernel.common.SystemKey;

class ItemCallsTest extends TwoOrbsTest
{
    @Test
    void aRemoteCallerReachesTheTiedItemWithEveryOperation() throws Exception
    {
        // The name passed here becomes the uuid that getSystemKey returns, so "item-7" identifies
        // the servant on the client side.
        RecordingAgent servant = new RecordingAgent("item-7");
        Item item = item(servant);
        SystemKey agent = new SystemKey("agent-1");

        assertEquals("item-7", item.getSystemKey().uuid);
        item.initialise(agent, "props", "workflow", "collections", "view", "outcome");
        // The agent key arrives as its uuid string, followed by the five strings in the order they
        // were sent.
        assertEquals(List.of("agent-1", "props", "workflow", "collections", "view", "outcome"), servant.got);

        // got is cleared between calls so that each assertion sees only one operation's arguments.
        servant.got.clear();
        assertEquals("item-7 data at /a/b", item.queryData("/a/b"));
        assertEquals(List.of("/a/b"), servant.got);

        servant.got.clear();
        assertEquals("requested step", item.requestAction(agent, "step", 3, "req", "f.txt", new byte[] {1, 2}));
        // The first five entries are compared as a list and the attachment separately. List.equals
        // would compare arrays by identity, and the servant holds the array it received, not the
        // one sent here.
        assertEquals(List.of("agent-1", "step", 3, "req", "f.txt"), servant.got.subList(0, 5));
        assertArrayEquals(new byte[] {1, 2}, (byte[]) servant.got.get(5));

        servant.got.clear();
        assertEquals("delegated step",
                item.delegatedAction(agent, new SystemKey("delegate-2"), "step", -1, "req", "g.bin", new byte[] {9, 0, -9}));
        assertEquals(List.of("agent-1", "delegate-2", "step", -1, "req", "g.bin"), servant.got.subList(0, 6));
        assertArrayEquals(new byte[] {9, 0, -9}, (byte[]) servant.got.get(6));

        servant.got.clear();
        // The servant returns "lifecycle of " plus the agent's uuid, so agent-1 in the reply
        // confirms the key arrived intact.
        assertEquals("lifecycle of agent-1", item.queryLifeCycle(agent, true));
        assertEquals(List.of("agent-1", true), servant.got);
    }

    @Test
    void eachExceptionThatRequestActionDeclaresReachesTheCallerTyped()
    {
        RecordingAgent servant = new RecordingAgent("item");
        Item item = item(servant);
        // Each pass installs the next exception. RecordingAgent.requestAction checks failure
        // against all seven types, so each pass throws exactly one.
        for (org.omg.CORBA.UserException failure : List.of(new AccessRightsException(),
                new InvalidTransitionException(), new ObjectNotFoundException(), new InvalidDataException(),
                new PersistencyException(), new ObjectAlreadyExistsException(),
                new InvalidCollectionModification()))
        {
            servant.failure = failure;
            assertThrows(failure.getClass(),
                    () -> item.requestAction(new SystemKey("a"), "step", 0, "", "", new byte[0]));
        }
    }

    @Test
    void narrowingChecksTheRemoteTypeUnlessUnchecked() throws Exception
    {
        // A reference served as an Agent narrows to Item, and its calls reach the RecordingAgent.
        org.omg.CORBA.Object agentReference = remote(new RecordingAgent("agent")._this(server));
        assertEquals("agent", ItemHelper.narrow(agentReference).getSystemKey().uuid);

        org.omg.CORBA.Object itemOnly = remote(new ItemPOATie(new RecordingAgent("item"))._this(server));
        // An object served only through ItemPOATie fails the Agent _is_a check and gets BAD_PARAM.
        // unchecked_narrow skips the check, and calls still work.
        assertThrows(org.omg.CORBA.BAD_PARAM.class, () -> AgentHelper.narrow(itemOnly));
        assertEquals("item", ItemHelper.unchecked_narrow(itemOnly).getSystemKey().uuid);
    }

    @Test
    void referencesTravelInAnysAndHoldersStillCallable() throws Exception
    {
        org.omg.CORBA.Any any = client.create_any();
        // The reference goes into the Any and is extracted again as a callable Item.
        ItemHelper.insert(any, item(new RecordingAgent("in an any")));
        assertEquals("in an any", ItemHelper.extract(any).getSystemKey().uuid);

        org.omg.CORBA.portable.OutputStream out = client.create_output_stream();
        new ItemHolder(item(new RecordingAgent("item holder")))._write(out);
        new AgentHolder(agent(new RecordingAgent("agent holder")))._write(out);
        // Both holders are read back from one buffer in the order they were written, item first.
        org.omg.CORBA.portable.InputStream in = out.create_input_stream();
        ItemHolder item = new ItemHolder();
        item._read(in);
        AgentHolder agent = new AgentHolder();
        agent._read(in);

        assertEquals("item holder", item.value.getSystemKey().uuid);
        assertEquals("agent holder", agent.value.getSystemKey().uuid);
        // Each holder's _type reports the repository id of its helper.
        assertEquals(ItemHelper.id(), item._type().id());
        assertEquals(AgentHelper.id(), agent._type().id());
    }

    @Test
    void theTieForwardsToItsCurrentDelegateAndKeepsTheGivenPoa()
    {
        RecordingAgent first = new RecordingAgent("first");
        ItemPOATie tie = new ItemPOATie(first);
        Item item = ItemHelper.narrow(remote(tie._this(server)));
        // Replacing the tie's delegate after the reference exists changes which servant answers,
        // with no need to re-register.
        tie._delegate(new RecordingAgent("other"));
        assertEquals("other", item.getSystemKey().uuid);

        // The POA given to the two-argument constructor is the one _default_POA returns.
        assertSame(poa, new ItemPOATie(first, poa)._default_POA());
    }
}
