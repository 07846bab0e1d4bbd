/*
 * Runs the plug-in through StandInServer.main and checks what it prints for arrow hits, fish-hook
 * hits and deaths. run points System.out at a fresh buffer for each call, so each check sees only
 * that call's output.
 */
package top.cyrebex.bowshotorfishrod;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.StandInServer;
import org.junit.Test;

public class MainTest {
    // What the stand-in server prints, run as the run command runs it.
    static String run(String... args) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, UTF_8));
        StandInServer.main(args);
        return out.toString(UTF_8);
    }

    @Test
    public void enableWritesConfigAndFallsBackOnWrongAccuracy() throws Exception {
        Path config = Path.of("plugins/BowShotOrFishRod/config.yml");
        Files.deleteIfExists(config);
        run("arrow", "20", "4.75", "5");
        // Relies on the saved default holding Accuracy: 1; otherwise nothing changes and the Wrong
        // Accuracy check fails.
        Files.writeString(config, Files.readString(config).replace("Accuracy: 1", "Accuracy: 9"));
        String out = run("arrow", "20", "4.75", "5");
        // Deleted before the asserts so that a failed check cannot leave the edited file behind
        // for later runs.
        Files.delete(config);
        assertTrue(out.contains("Wrong Accuracy"));
        // Expects 20 − 4.75 = 15.25 shown as 15.2, and 4.75 damage shown as 4.8.
        assertTrue(out.contains("Target: 15.2/20.0 ❤, 5 blocks, 4.8 damage"));
    }

    @Test
    public void arrowHitTellsHealthLeft() throws Exception {
        assertTrue(run("arrow", "20", "4.7", "5").contains("Target: 15.3/20.0 ❤, 5 blocks, 4.7 damage"));
        assertFalse(run("arrow", "1.5", "1", "5").contains("Target"));
    }

    @Test
    public void fishHitTellsHealthLeft() throws Exception {
        assertTrue(run("fish", "20", "4.7", "5").contains("Target: 15.3/20.0 ❤\n"));
    }

    @Test
    public void projectileDeathIsRewritten() throws Exception {
        assertTrue(run("death", "PROJECTILE", "13.25", "7").contains("Target was shot by Shooter (13.2 ❤, 7 blocks)"));
        assertTrue(run("death", "FALL", "20", "7").endsWith("Target died\n"));
    }
}
