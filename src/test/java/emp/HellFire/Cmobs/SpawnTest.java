/*
 * Tests spawning. /cmob spawn must give the mob its type, health, colour-coded name and filename
 * metadata, and turn the wither skeleton type into a wither skeleton. Spawners bound to a mob must
 * keep their mobs nearby. /ccmob from a command block or the console spawns at given coordinates.
 * Main.spawnCmob and checkMob are also called directly.
 */
package emp.HellFire.Cmobs;

import static org.junit.Assert.*;

import java.util.List;
import java.util.NoSuchElementException;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftLivingEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Skeleton;
import org.junit.Test;

public class SpawnTest extends ServerTest {

	@Test
	public void spawnGivesTypeHealthNameAndMetadata() throws Exception {
		// The type is given upper-case as WITHERSKELETON, which fromName accepts because it
		// ignores case.
		run("/cmob create zombie Zed", "/cmob health Zed 40", "/cmob name Zed &cBob", "/cmob create WITHERSKELETON Wit",
				"tick 10", "look 12 63 12");
		assertTrue(run("/cmob spawn Zed").contains("Admin: [CustomMobs] Mob Zed spawned."));
		List<CraftLivingEntity> zed = entities("CustomMobs-Filename=Zed");
		assertEquals(1, zed.size());
		CraftLivingEntity z = zed.get(0);
		assertEquals(EntityType.ZOMBIE, z.getType());
		Location l = z.getLocation();
		// The mob stands at y 64, one block above the targeted block at y 63.
		assertEquals("12 64 12", l.getBlockX() + " " + l.getBlockY() + " " + l.getBlockZ());
		// The health value sets the maximum health as well as the current health.
		assertEquals(40, z.getHealth(), 0);
		assertEquals(40, z.getMaxHealth(), 0);
		// The &c in the stored name becomes a § colour code on the entity, and the name is shown.
		assertEquals("\u00a7cBob", z.getCustomName());
		assertTrue(z.isCustomNameVisible());
		assertEquals("Zed", z.getMetadata("CustomMobs-Filename").get(0).asString());

		run("/cmob spawn Wit");
		List<CraftLivingEntity> wit = entities("CustomMobs-Filename=Wit");
		assertEquals(1, wit.size());
		// The wither skeleton type is made from a plain skeleton and then switched to the WITHER
		// skeleton type.
		assertEquals(Skeleton.SkeletonType.WITHER, ((Skeleton) wit.get(0)).getSkeletonType());

		int before = server.getWorld().getEntities().size();
		// An unknown mob gets exactly one reply line and adds no entity.
		assertEquals("Admin: [CustomMobs] The named mob doesn't exist.\n", run("/cmob spawn Nobody"));
		assertEquals(before, server.getWorld().getEntities().size());
	}

	@Test
	public void spawnerBindsMobAndSpawnsAroundIt() throws Exception {
		run("/cmob create zombie Sam", "tick 10", "place MOB_SPAWNER 12 64 12", "look 12 64 12");
		assertTrue(run("/cmob spawner Sam").contains("Admin: [CustomMobs] Mob successfully set in the Spawner!"));
		Block b = server.getWorld().getBlockAt(12, 64, 12);
		assertTrue(Main.spawners.containsKey(b));
		// mobinspawner records which mob each spawner block is bound to.
		assertEquals("Sam", Main.mobinspawner.get(b));
		run("tick 600");
		List<CraftLivingEntity> sams = entities("CustomMobs-Filename=Sam");
		assertFalse(sams.isEmpty());
		for (CraftLivingEntity e : sams) {
			Location l = e.getLocation();
			// Each mob from the spawner must stand within 4 blocks of it on every axis.
			assertTrue(e.toString(), Math.abs(l.getBlockX() - 12) <= 4 && Math.abs(l.getBlockY() - 64) <= 4
					&& Math.abs(l.getBlockZ() - 12) <= 4);
		}

		assertTrue(run("/cmob spawner Nobody").contains("Admin: [CustomMobs] The named mob doesnt exist!"));
		run("look 12 63 12");
		// Aiming at a block that is not a spawner is refused, and that block is not registered.
		assertTrue(run("/cmob spawner Sam").contains("Admin: [CustomMobs] Only Mob Spawners can be used to spawn mobs!"));
		assertFalse(Main.spawners.containsKey(server.getWorld().getBlockAt(12, 63, 12)));
		assertFalse(Main.mobinspawner.containsValue("Nobody"));
	}

	@Test
	public void ccmobSpawnsAtCoordinates() throws Exception {
		// The command-block sender gives no world, while the console names "world"; each spawns
		// one mob at its coordinates.
		run("/cmob create zombie Cal", "tick 10", "block ccmob spawn Cal 5 64 5", "console ccmob spawn Cal 6 64 6 world");
		assertEquals(1, entities("at 5 64 5 ").size());
		assertEquals(1, entities("at 6 64 6 ").size());
		assertEquals(2, entities("CustomMobs-Filename=Cal").size());

		// Four refusals: a coordinate that is not a number, an unknown world, the console without
		// a world, and the command block with a world. None of them spawns anything.
		String out = run("block ccmob spawn Cal 5 x 5", "console ccmob spawn Cal 6 64 6 nether",
				"console ccmob spawn Cal 6 64 6", "block ccmob spawn Cal 6 64 6 world");
		assertTrue(out.contains("block: [CustomMobs] Check your coordinates again!"));
		assertTrue(out.contains("console: [CustomMobs] Named world not found!"));
		assertTrue(out.contains("console: [CustomMobs] Invalid Arguments."));
		assertTrue(out.contains("block: [CustomMobs] Invalid Arguments."));
		assertEquals(2, entities("CustomMobs-Filename=Cal").size());
	}

	@Test
	public void apiSpawnsAndChecksMobs() throws Exception {
		run("/cmob create zombie Api", "tick 10");
		assertTrue(Main.plugin.isEnabled());
		// spawnCmob returns the spawned entity, which is placed at the given location and tagged
		// with the filename.
		LivingEntity e = Main.spawnCmob(new Location(server.getWorld(), 3, 64, 3), "Api");
		assertTrue(server.getWorld().getEntities().contains(e));
		assertEquals(EntityType.ZOMBIE, e.getType());
		assertEquals("3 64 3", e.getLocation().getBlockX() + " " + e.getLocation().getBlockY() + " " + e.getLocation().getBlockZ());
		assertEquals("Api", ((CraftLivingEntity) e).getMetadata("CustomMobs-Filename").get(0).asString());
		assertTrue(Main.checkMob("Api"));
		assertFalse(Main.checkMob("Nobody"));
		// An unknown name makes spawnCmob throw NoSuchElementException instead of returning.
		assertThrows(NoSuchElementException.class, () -> Main.spawnCmob(new Location(server.getWorld(), 3, 64, 3), "Nobody"));
	}
}
