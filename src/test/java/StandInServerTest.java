/*
 * Runs StandInServer with scripted input lines and checks what it prints, the YAML data file it
 * writes and the tags given for NPC kills. run() swaps System.in and System.out around one call to
 * StandInServer.main, which enables a new Main each time, so repeated runs in one test act like
 * restarts over one data file.
 */
import de.zentavo.betonquestaddon.npckill.Main;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

public class StandInServerTest {

    private static final Path DATA = Path.of("plugins/BetonQuestNpcKill/data.yml");

    @Before
    public void clean() throws Exception {
        // No test sees another test's saved entries.
        Files.deleteIfExists(DATA);
    }

    private static String run(String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
        System.setOut(new PrintStream(out, true, UTF_8));
        StandInServer.main(new String[0]);
        System.setOut(console);
        return out.toString(UTF_8);
    }

    @Test
    public void createAndLinkAreSavedAndReadBackOnNextStart() throws Exception {
        String out = run("Steve /taglink create Bandit", "Steve /taglink link bandit 3");
        // The tag was created as 'Bandit' but linked as 'bandit', so the test expects tag lookups
        // to ignore case.
        assertTrue(out.endsWith("[Steve] §aTag: §eBandit§a was created.\n[Steve] §aNPC: §e3§a linked.\n"));
        assertTrue(Files.readString(DATA).contains("aTriggeredTag: Bandit\n  npcIDList:\n  - 3\n"));
        // Empty input just enables the plug-in, which loads the saved file.
        run();
        assertEquals(List.of(3), Main.getInstance().getData().getEntryByTag("Bandit").getNpcIDList());
    }

    @Test
    public void wrongArgumentsUnknownTagConsoleAndUnreadableDataLeaveDataUnchanged() throws Exception {
        run("Steve /taglink create Wolf");
        String before = Files.readString(DATA);
        String out = run("Steve /taglink", "Steve /taglink create Wolf Pack", "Steve /taglink link Wolf", "Steve /taglink remove Wolf", "Steve /taglink link Fox 4");
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "taglink create Console");
        assertEquals(before, Files.readString(DATA));
        // The four misuse lines each print the usage once, so splitting on it yields five pieces.
        assertEquals(5, out.split("§c/taglink link \\[tagName]").length);
        assertTrue(out.endsWith("[Steve] §cThere is not tag named: §eFox\n"));
        Files.writeString(DATA, "npcLinkEntries: [");
        // Bukkit.getPluginCommand keeps commands in a static map, so the executor from the earlier
        // runs would otherwise still answer.
        Bukkit.getPluginCommand("taglink").setExecutor(null);
        run("Steve /taglink create Wolf");
        assertEquals("npcLinkEntries: [", Files.readString(DATA));
    }

    @Test
    public void killRewardsTheLastDamagerAndRunsTheHandWrittenCommand() throws Exception {
        Files.writeString(DATA, "npcLinkEntries:\n- aTriggeredCommand: give %player% diamond 1\n  aTriggeredTag: Guard\n  npcIDList: [5, 6]\n");
        // Cid hits NPC 6 before Bea shoots it, so only Bea, the last damager, should get Guard;
        // NPC 8 is in no entry.
        String out = run("Sam hit 5", "kill 5", "Cid hit 6", "Bea shoot 6", "kill 6", "Dan hit 8", "kill 8", "Sam tags", "Bea tags", "Cid tags", "Dan tags");
        assertTrue(out.endsWith("Sam's tags: [Guard]\nBea's tags: [Guard]\nCid's tags: []\nDan's tags: []\n"));
        assertTrue(out.contains("Server ran: give Sam diamond 1\n") && out.contains("Server ran: give Bea diamond 1\n"));
    }
}
