/*
 * Checks that enabling the plug-in writes config.yml defaults and a Mobs folder and gives /cmob
 * help, and that stopping after a spawner is set to Bob saves it to down.yml.
 */
package emp.HellFire.Cmobs;

import static org.junit.Assert.*;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class StartTest extends ServerTest {

	@Test
	public void enableWritesDefaultsAndFolderAndStopSavesSpawners() throws Exception {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(dataFile("config.yml"));
		assertEquals(10, cfg.getInt("Frequency"));
		assertTrue(cfg.getStringList("SavList").isEmpty());
		assertNotNull(cfg.getConfigurationSection("SavMobs"));
		assertTrue(dataFile("Mobs").isDirectory());
		assertTrue(run("/cmob").contains("Admin: [CustomMobs] /cmob create <Type> <Name>"));

		run("/cmob create zombie Bob", "tick 10", "place MOB_SPAWNER 12 64 12", "look 12 64 12", "/cmob spawner Bob");
		server.stop();
		YamlConfiguration down = YamlConfiguration.loadConfiguration(dataFile("down.yml"));
		// Saved spawners are keyed by world and block coordinates joined with semicolons.
		assertEquals("[world;12;64;12]", down.getStringList("locs").toString());
		assertEquals("Bob", down.getString("world;12;64;12"));
	}
}
