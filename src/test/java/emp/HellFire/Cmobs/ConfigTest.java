/*
 * Tests random spawns driven by config.yml, both with the file written by hand and with it changed
 * through /cconfig. A natural zombie spawn should be replaced by a group of custom mobs only when
 * the frequency and a loaded mob allow it. Bad /cconfig input must leave the file byte for byte
 * unchanged.
 */
package emp.HellFire.Cmobs;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class ConfigTest extends ServerTest {

	/** Kills all, makes a natural zombie spawn, and gives how many zombies and how many Bobs stand. */
	private static int[] naturalSpawn() throws Exception {
		// Killing everything first makes the two counts depend only on this single spawn.
		run("kill all", "spawn ZOMBIE 15 64 15");
		// The first count covers all zombies and the second only those tagged with the mob's
		// filename. A spawn replaced by a group of 3 gives {3, 3}; an untouched spawn gives {1,
		// 0}.
		return new int[] { entities("ZOMBIE at").size(), entities("CustomMobs-Filename=Bob").size() };
	}

	private static void writeConfig(String text) throws Exception {
		Files.write(dataFile("config.yml").toPath(), text.getBytes(StandardCharsets.UTF_8));
		// The reload line makes the plug-in read the newly written file before the next spawn.
		run("reload", "tick 10");
	}

	@Test
	public void configFileReplacesNaturalSpawns() throws Exception {
		run("/cmob create zombie Bob", "tick 10");
		String bob = "SavMobs:\n  Bob:\n    FREQUENCY: 5\n    GRPSPAWN: true\n    GRPAMOUNT: 3\n";
		writeConfig("Frequency: 100\nSavList:\n- Bob\n" + bob);
		// At Frequency 100 every roll from 1 to 100 passes. Bob, the only listed mob, takes the
		// whole weight, so the natural zombie is cancelled and three Bobs stand.
		assertArrayEquals(new int[] { 3, 3 }, naturalSpawn());

		writeConfig("Frequency: 0\nSavList:\n- Bob\n" + bob);
		// At Frequency 0 no roll from 1 to 100 can be at or under 0, so the natural zombie stays.
		assertArrayEquals(new int[] { 1, 0 }, naturalSpawn());

		writeConfig("Frequency: 100\nSavList:\n- Ghost\nSavMobs:\n  Ghost:\n    FREQUENCY: 5\n    GRPSPAWN: false\n    GRPAMOUNT: 1\n");
		// Ghost is listed but has no mob file, so checkMob skips it. The total weight is then 0
		// and nothing is replaced.
		assertArrayEquals(new int[] { 1, 0 }, naturalSpawn());
	}

	@Test
	public void cconfigAddsAndRemovesMobs() throws Exception {
		run("/cmob create zombie Bob", "tick 10");
		// Replies are printed as "<sender>: <message>", so the checks include the sender name and
		// the prefix.
		assertTrue(run("/cconfig add Bob 5 true 3").contains("Admin: [CustomMobs] The mob 'Bob' was added"));
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(dataFile("config.yml"));
		assertTrue(cfg.getStringList("SavList").contains("Bob"));
		assertEquals(5, cfg.getInt("SavMobs.Bob.FREQUENCY"));
		assertTrue(cfg.getBoolean("SavMobs.Bob.GRPSPAWN"));
		assertEquals(3, cfg.getInt("SavMobs.Bob.GRPAMOUNT"));
		run("/cconfig frequency 100");
		assertEquals(100, YamlConfiguration.loadConfiguration(dataFile("config.yml")).getInt("Frequency"));
		// The values set through /cconfig behave like the hand-written ones: one natural spawn
		// becomes three mobs.
		assertArrayEquals(new int[] { 3, 3 }, naturalSpawn());

		assertTrue(run("/cconfig remove Bob").contains("Admin: [CustomMobs] The mob 'Bob' was removed"));
		cfg = YamlConfiguration.loadConfiguration(dataFile("config.yml"));
		assertFalse(cfg.getStringList("SavList").contains("Bob"));
		assertFalse(cfg.contains("SavMobs.Bob"));
		// Once no mob is listed, a natural spawn is left alone.
		assertArrayEquals(new int[] { 1, 0 }, naturalSpawn());
		// A second remove finds no entry and reports it instead of writing.
		assertTrue(run("/cconfig remove Bob").contains("isn't in the list!"));
	}

	@Test
	public void cconfigRefusesBadInputAndChangesNothing() throws Exception {
		run("/cmob create zombie Bob", "tick 10");
		File file = dataFile("config.yml");
		String before = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		assertTrue(run("/cconfig add Nobody 5 true 3").contains("Admin: [CustomMobs] This Mob doesnt exist!"));
		assertTrue(run("/cconfig add Bob five true 3").contains("'five' isn't a number!"));
		assertTrue(run("/cconfig frequency 101").contains("between 0 and 100"));
		assertTrue(run("/cconfig add Bob 5 true").contains("Not enough Arguments"));
		assertTrue(run("/cconfig clear").contains("No such Command"));
		// None of the five refused commands above may change the file in any way.
		assertEquals(before, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));

		// A sender without custommobs.* is refused, while the console with no arguments gets the
		// usage lines.
		assertTrue(run("as Guest /cconfig frequency 5").contains("Guest: [CustomMobs] No Permission."));
		assertTrue(run("console cconfig").contains("/cconfig add <Name> <Frequency> <true/false> <GroupAmount>"));
	}
}
