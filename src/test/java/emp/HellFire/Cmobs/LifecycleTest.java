/*
 * Tests the plug-in's lifecycle. It covers the folders made on first start and the help and
 * permission replies. It also checks that spawners written to down.yml on disable are restored on
 * the next load, except where the block has changed. Finally it checks that only a permitted
 * player can break a custom spawner.
 */
package emp.HellFire.Cmobs;

import static org.junit.Assert.*;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftLivingEntity;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// firstStart... runs first, while the folders are as the first start left them
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LifecycleTest extends ServerTest {

	@Test
	public void firstStartMakesMobFolder() throws Exception {
		// The Mobs folder must exist before any command has run.
		assertTrue(dataFile("Mobs").isDirectory());
		run("/cmob create zombie First", "tick 10");
		assertTrue(Main.checkMob("First"));
		assertTrue(run("look 12 63 12", "/cmob spawn First").contains("Admin: [CustomMobs] Mob First spawned."));
		assertEquals(1, entities("CustomMobs-Filename=First").size());
	}

	@Test
	public void helpListsCommandsAndRefusesOthers() throws Exception {
		String help = run("/cmob");
		assertTrue(help.contains("Admin: [CustomMobs] /cmob create <Type> <Name>"));
		assertTrue(help.contains("Admin: [CustomMobs] /cmob system <Name> visible <true/false>"));
		// A sender without permission gets exactly one line. Carriage returns are stripped so the
		// comparison ignores line-ending style.
		assertEquals("Guest: [CustomMobs] No Permission.\n", run("as Guest /cmob").replace("\r", ""));
		// /cmob from the console prints nothing at all.
		assertEquals("", run("console cmob"));
	}

	@Test
	public void persistenceRestoresSpawnersThatStayed() throws Exception {
		run("/cmob create zombie Keeper", "tick 10", "place MOB_SPAWNER 30 64 30", "look 30 64 30", "/cmob spawner Keeper",
				"place MOB_SPAWNER 40 64 40", "look 40 64 40", "/cmob spawner Keeper");
		Block kept = server.getWorld().getBlockAt(30, 64, 30), replaced = server.getWorld().getBlockAt(40, 64, 40);
		// Disabling the plug-in is what writes down.yml.
		server.disablePlugin((JavaPlugin) server.getPluginManager().getPlugin("CustomMobs"));
		assertTrue(dataFile("down.yml").exists());
		// a spawner of a world that isn't loaded, read first
		YamlConfiguration down = YamlConfiguration.loadConfiguration(dataFile("down.yml"));
		List<String> locs = down.getStringList("locs");
		locs.add(0, "nether;5;64;5");
		down.set("locs", locs);
		// Each location text is a key holding the mob name, and locs lists which of those keys to
		// read.
		down.set("nether;5;64;5", "Keeper");
		down.save(dataFile("down.yml"));
		// The second spawner is turned to stone while the plug-in is off, so it must not be
		// restored.
		run("place STONE 40 64 40");
		server.loadPlugin();
		// The kept spawner comes back and the replaced one does not. The entry for the unloaded
		// world does not stop the entries after it. down.yml is deleted once it has been read.
		assertTrue(Main.spawners.containsKey(kept));
		assertFalse(Main.spawners.containsKey(replaced));
		assertFalse(dataFile("down.yml").exists());

		// 600 ticks give the restored spawner time to spawn. Each Keeper must stand within 5
		// blocks on x and z and 4 blocks on y.
		run("tick 600");
		assertFalse(entities("CustomMobs-Filename=Keeper").isEmpty());
		for (CraftLivingEntity e : entities("CustomMobs-Filename=Keeper")) {
			Location l = e.getLocation();
			assertTrue(e.toString(), Math.abs(l.getX() - 30) <= 5 && Math.abs(l.getY() - 64) <= 4 && Math.abs(l.getZ() - 30) <= 5);
		}
	}

	@Test
	public void spawnerProtectionLetsOnlyAdminBreak() throws Exception {
		run("/cmob create zombie Bob", "tick 10", "place MOB_SPAWNER 12 64 12", "look 12 64 12", "/cmob spawner Bob");
		Block block = server.getWorld().getBlockAt(12, 64, 12);
		// The refused break leaves the block a spawner and keeps it registered. Admin's break
		// succeeds and removes the registration.
		assertTrue(run("as Guest break 12 64 12").contains("Guest: [CustomMobs] You cant destroy a CustomSpawner!"));
		assertEquals(Material.MOB_SPAWNER, block.getType());
		assertTrue(Main.spawners.containsKey(block));
		assertTrue(run("break 12 64 12").contains("Admin: [CustomMobs] CustomSpawner destroyed!"));
		assertFalse(Main.spawners.containsKey(block));
	}
}
