/*
 * Drives the plugin through console lines for joins, commands, moves and ticks, then reads where
 * player A's held compass points. In the first round A switches from speedrunner to hunter, and B
 * is the speedrunner. The second round writes a config with no tracking delay.
 */
package Melrovel;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.inventory.meta.CompassMeta;
import org.junit.Test;

public class PluginTest {
    /**
     * Runs each comma-separated step, then returns the lodestone of A's main-hand compass.
     */
    Location lodestone(String steps) {
        for (String step : steps.split(",")) Bukkit.console(step);
        return ((CompassMeta) Bukkit.getPlayer("A").getInventory().getItemInMainHand().getItemMeta()).getLodestone();
    }

    @Test
    public void game() throws IOException {
        File config = new File("plugins/Melrovel/config.yml");
        // Deleting the config makes each run start without a saved file.
        config.delete();
        Bukkit.enable();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Player messages print to standard output, so capturing it lets the test check what each
        // player was told.
        System.setOut(new PrintStream(out));
        String start = "A joins,B joins,A /game speedrunner A,A /game hunter A,B /game speedrunner B,A /game start,A uses,B at world 1 0 0,";
        assertNull(lodestone(start + "A /game hunter Nobody,40 ticks"));
        // One more tick sets the compass to x 1, B's overworld spot, even though B has since moved
        // to the nether at x 2.
        assertEquals(1, lodestone("1 ticks,B at nether 2 0 0,41 ticks").getX(), 0);
        assertNull(lodestone("A /game stop"));
        // Checks, in order: the start broadcast, a message to B, A's usage reply for the unknown
        // player, and the stop broadcast.
        assertTrue(out.toString().matches("(?s)A < The game has started.*B < .*points to B\nA < /game.*A < The game has stopped.*"));

        Files.writeString(config.toPath(), "tracking: {delay: 0}\non-start: {give-compass: true}");
        Bukkit.enable();
        // With no delay, one tick after start already sets the lodestone.
        assertEquals(1, lodestone(start + "1 ticks").getX(), 0);
        Plugin.stop();
        config.delete();
    }
}
