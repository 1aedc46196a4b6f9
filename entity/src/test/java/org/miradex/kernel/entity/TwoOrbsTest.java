/*
 * Starts a server ORB with an activated root POA and a separate client ORB once per test class,
 * and turns servants into client stubs by activating them on the server and passing their
 * stringified reference to the client. Because the client ORB holds no servant, every stub call
 * goes through the server's loopback endpoint. Subclasses may call item or agent only after start
 * has run and before stop.
 */
package org.miradex.kernel.entity;

import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Test fixture: a server ORB that listens on and advertises loopback only, and a second ORB that
 * sees the server's objects only through their stringified references, as a remote client would.
 */
abstract class TwoOrbsTest
{
    static ORB server;
    static ORB client;
    static POA poa;

    @BeforeAll
    static void start() throws Exception
    {
        Properties props = new Properties();
        props.setProperty("OAIAddr", "127.0.0.1");
        server = ORB.init(new String[0], props);
        poa = POAHelper.narrow(server.resolve_initial_references("RootPOA"));
        // The POA manager starts out holding requests, so without this activation no call to an
        // object of this POA would be dispatched.
        poa.the_POAManager().activate();
        client = ORB.init(new String[0], props);
    }

    @AfterAll
    static void stop()
    {
        client.shutdown(true);
        client.destroy();
        // shutdown(true) waits for requests in progress to complete before destroy releases the
        // ORB.
        server.shutdown(true);
        server.destroy();
    }

    /** The client ORB's own reference to a server object. */
    static org.omg.CORBA.Object remote(org.omg.CORBA.Object serverReference)
    {
        // Reference goes out as a string and comes back as a client-side object, so the client
        // cannot reach the servant by a direct local call.
        return client.string_to_object(server.object_to_string(serverReference));
    }

    /** The client's Item stub for servant, served by the server ORB behind an ItemPOATie. */
    static Item item(ItemOperations servant)
    {
        // Each call wraps servant in a new tie and activates it through _this on the server's root
        // POA, so each call gives a new object.
        return ItemHelper.narrow(remote(new ItemPOATie(servant)._this(server)));
    }

    /** The client's Agent stub for servant, served by the server ORB. */
    static Agent agent(AgentPOA servant)
    {
        return AgentHelper.narrow(remote(servant._this(server)));
    }
}
