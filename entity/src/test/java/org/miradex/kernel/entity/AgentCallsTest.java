/*
 * Drives an Agent between TwoOrbsTest's ORBs. Each test serves a RecordingAgent and calls it
 * through the stub that agent() returns. It then checks the returned values and the arguments the
 * servant logged in got. Plain calls, typed role refusals, an unknown operation name and a
 * Java-serialized stub are covered.
 */
package org.miradex.kernel.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.miradex.kernel.common.CannotManageException;
import org.miradex.kernel.common.ObjectNotFoundException;
import org.miradex.kernel.common.SystemKey;

class AgentCallsTest extends TwoOrbsTest
{
    @Test
    void agentOperationsReachTheServantWithTheirArguments() throws Exception
    {
        RecordingAgent servant = new RecordingAgent("agent");
        Agent agent = agent(servant);

        agent.refreshJobList(new SystemKey("item-3"), "step", "jobs");
        agent.addRole("clerk");
        agent.removeRole("admin");
        assertEquals("agent data at /p", agent.queryData("/p"));
        // got shows the order of arrival: refreshJobList's three values, addRole's and
        // removeRole's names with their + and - prefixes, then the queried path.
        assertEquals(List.of("item-3", "step", "jobs", "+clerk", "-admin", "/p"), servant.got);
    }

    @Test
    void roleRefusalsComeBackTypedAndUnknownOperationsAsBadOperation()
    {
        RecordingAgent servant = new RecordingAgent("agent");
        Agent agent = agent(servant);

        // failure stays set across calls, so both role operations keep throwing it until it is
        // replaced.
        servant.failure = new ObjectNotFoundException();
        assertThrows(ObjectNotFoundException.class, () -> agent.addRole("clerk"));
        assertThrows(ObjectNotFoundException.class, () -> agent.removeRole("clerk"));
        servant.failure = new CannotManageException();
        assertThrows(CannotManageException.class, () -> agent.addRole("clerk"));
        assertThrows(CannotManageException.class, () -> agent.removeRole("clerk"));

        org.omg.CORBA.portable.ObjectImpl stub = (org.omg.CORBA.portable.ObjectImpl) agent;
        // A raw request for an operation the servant lacks comes back as BAD_OPERATION rather than
        // as a user exception.
        assertThrows(org.omg.CORBA.BAD_OPERATION.class, () -> stub._invoke(stub._request("noSuchOperation", true)));
    }

    @Test
    void aJavaSerializedStubReachesTheSameServant() throws Exception
    {
        RecordingAgent servant = new RecordingAgent("agent");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            // The stub itself is written by ObjectOutputStream, so it must be Java-serializable.
            out.writeObject(agent(servant));
        }
        // The copy must still reach the same servant, which is confirmed by the path appearing in
        // that servant's got.
        Agent copy = (Agent) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals("agent data at /p", copy.queryData("/p"));
        assertEquals(List.of("/p"), servant.got);
    }
}
