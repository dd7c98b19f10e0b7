/*
 * Drives the plugin through ExampleServer script lines and checks what players are told, reading
 * their messages from standard output captured in out. Before each test the saved config is
 * deleted, ContractCommand.playerMap is cleared because it is static and outlives a plugin
 * restart, and the server restarts with an economy. Alice and Bob are then online. Alice's target
 * is drawn by the plugin, so tests accept whichever player she gets.
 */
package wtf.n1zamu;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import example.ExampleServer;
import org.junit.Before;
import org.junit.Test;
import wtf.n1zamu.command.ContractCommand;

public class NContractsTest {

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    File config = new File("plugins/NContracts/config.yml");

    @Before
    public void start() throws Exception {
        // Deleting the file makes the restarted plugin write its default config again.
        config.delete();
        ContractCommand.playerMap.clear();
        ExampleServer.start(true);
        // Redirected after start, so anything printed while the plugin enables stays out of this
        // test's out.
        System.setOut(new PrintStream(out));
        // Bob's coordinates have fractions and a negative z so that getOnce can check how they are
        // shown.
        run("join Alice 0 0 0", "join Bob 1.9 64.5 -3.7");
    }

    String run(String... lines) throws Exception {
        out.reset();
        for (String line : lines) {
            ExampleServer.handle(line);
        }
        return out.toString().trim();
    }

    // Alice may draw herself, so get is retried; the offer stays in out.
    String contract() throws Exception {
        for (int i = 0; i < 64 && ContractCommand.playerMap.isEmpty(); i++) {
            run("cmd Alice contract get");
        }
        return ContractCommand.playerMap.values().iterator().next().getName();
    }

    @Test
    public void usage() throws Exception {
        // With Alice alone, a bare contract gives only the usage line the server sends after a
        // failed command.
        assertEquals("[Alice] /contract", run("quit Bob", "cmd Alice contract"));
        // Two Usage messages, one for each of the two commands, split the output into three parts.
        assertEquals(3, run("join Bob 0 0 0", "cmd Alice contract", "cmd Alice contract get info").split("Usage").length);
    }

    @Test
    public void getOnce() throws Exception {
        assertEquals("Bob", contract());
        // Bob's 1.9 64.5 -3.7 shows as 1 64 -3, so each coordinate is cut toward zero rather than
        // floored, which would give -4 for z.
        assertEquals("[Alice] \u00A7aYour contract: kill Bob at 1 64 -3", out.toString().trim());
        assertTrue(run("cmd Alice contract get").contains("already have"));
    }

    @Test
    public void infoIsLive() throws Exception {
        assertEquals("", run("cmd Alice contract info"));
        contract();
        // The position is read from Bob when info runs, not kept from when the contract was taken.
        assertTrue(run("move Bob 10 20 30", "cmd Alice contract info").endsWith("Bob is at 10 20 30"));
    }

    @Test
    public void tab() throws Exception {
        assertEquals("[get, info]", run("tab Alice contract"));
    }

    @Test
    public void onlyKillingTheVictimPaysOnce() throws Exception {
        run("join Carol 0 0 0");
        String victim = contract(), other = victim.equals("Bob") ? "Carol" : "Bob";
        // Neither a death with no killer nor Alice killing someone else completes the contract,
        // and nothing is printed.
        assertEquals("", run("kill " + victim, "kill " + other + " Alice"));
        assertTrue(run("kill " + victim + " Alice").contains("killed " + victim));
        // Balances start at 0, so 100.0 is the single payment from the first kill; killing the
        // same victim again adds nothing.
        assertEquals("Alice has 100.0", run("kill " + victim + " Alice", "balance Alice"));
    }

    @Test
    public void victimLeaving() throws Exception {
        contract();
        run("join Carol 0 0 0");
        // Carol also draws Bob; a contract on Alice is finished first.
        while (!run("cmd Carol contract get").contains("Bob")) {
            run("kill Alice Carol");
        }
        assertTrue(run("quit Bob").contains("[Alice] \u00A7cBob left, contract dropped."));
        // Bob leaving drops both contracts on him, Alice's and Carol's, so the map ends empty.
        assertTrue(ContractCommand.playerMap.isEmpty());
    }

    @Test
    public void loadsOnlyWithAnEconomy() throws Exception {
        config.delete();
        ExampleServer.start(false);
        // Without an economy the command only answers with the server's usage line.
        assertEquals("[Alice] /contract", run("join Alice 0 0 0", "join Bob 0 0 0", "cmd Alice contract get"));
        // The plugin never saves its default config when no economy is found.
        assertFalse(config.exists());
        ExampleServer.start(true);
        assertTrue(config.exists());
    }
}
