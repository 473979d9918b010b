/*
 * Tests the process lister by wiring it as the host does. Each test gets a freshly exported
 * container, and agentFor hands that container's RMI stub and a user name to a new agent, so agent
 * calls pass the container's token check. Other tests call PsImpl.runCmd directly and read its
 * shared static rowCount, including from two threads at once.
 */
package Ps.server;

import com.sun.management.viper.services.AuthenticationException;

import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.ResourceBundle;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Joins the parts as the host does: a constructed container, its stub, and an agent holding it.
 */
public class PsServiceTest {

    private PsImpl_Container container;

    @Before
    public void exportContainer() throws RemoteException {
        // The superclass constructor exports the container, which RemoteObject.toStub in agentFor
        // needs.
        container = new PsImpl_Container();
    }

    @After
    public void unexportContainer() throws RemoteException {
        // Forcing the unexport ends it even if a call is still running, so no test leaves a live
        // RMI object behind.
        UnicastRemoteObject.unexportObject(container, true);
    }

    private PsImpl_Agent agentFor(String user) throws RemoteException {
        PsImpl_Agent agent = new PsImpl_Agent();
        agent.init(RemoteObject.toStub(container), user);
        return agent;
    }

    @Test
    public void listsProcessesThroughTheAgentAndCountsTheRows() throws RemoteException {
        PsImpl_Agent agent = agentFor("tester");
        String[] rows = agent.psList().split("\n");
        String ownPid = Long.toString(ProcessHandle.current().pid());
        boolean ownRow = false;
        for (String row : rows) {
            String pid = row.trim().split("\\s+")[0];
            assertTrue("not a process row: " + row, pid.matches("\\d+"));
            ownRow |= pid.equals(ownPid);
        }
        assertTrue("no row for pid " + ownPid, ownRow);
        assertEquals(rows.length, agent.psListRows());
    }

    @Test
    public void refusesAnEmptyUserWithTheReason() {
        try {
            agentFor("").psList();
            fail("an empty user was not refused");
        } catch (RemoteException e) {
            assertTrue(e.getCause() instanceof AuthenticationException);
            String reason = e.getCause().getMessage();
            // The reason must be non-empty and begin the RemoteException's message.
            assertTrue(e.getMessage(), !reason.isEmpty() && e.getMessage().startsWith(reason));
        }
    }

    @Test
    public void runCmdKeepsTheLinesAfterTheHeader() {
        // The first output line counts as a header and is dropped, so printf's four lines leave
        // three rows.
        assertEquals("a\nb\nc\n", PsImpl.runCmd("printf header\\na\\nb\\nc\\n"));
        assertEquals(3, PsImpl.rowCount);
        // A command that cannot run gives an empty listing, not an exception.
        assertEquals("", PsImpl.runCmd("/nonexistent/command"));
    }

    @Test
    public void aListingRunAlongsideAnotherLeavesACompleteRowCount() throws InterruptedException {
        // seq prints 20000 lines, which leaves 19999 rows once the first line is taken as the
        // header.
        Thread longListing = new Thread(() -> PsImpl.runCmd("seq 20000"));
        longListing.start();
        do {
            PsImpl.runCmd("printf header\\na\\n");
            int rows = PsImpl.rowCount;
            // Any other count would come from a listing still in progress or mixed between the two
            // threads.
            assertTrue("row count " + rows, rows == 1 || rows == 19999);
        } while (longListing.isAlive());
        longListing.join();
    }

    @Test
    public void describesItselfToTheHost() throws NoSuchMethodException {
        for (String operation : container.getRemoteOperations()) {
            int dot = operation.lastIndexOf('.');
            assertEquals("Ps.server.PsImpl", operation.substring(0, dot));
            // getMethod throws unless PsImpl has a public method with the name between the last
            // dot and the opening parenthesis.
            PsImpl.class.getMethod(operation.substring(dot + 1, operation.indexOf('(')));
        }
        assertEquals("Process Lister",
                ResourceBundle.getBundle("Ps.server.PsServerResources").getString("BEANNAME"));
    }
}
