/*
 * Tests the per-mob YAML files under Mobs. create writes the default file and refuses bad types,
 * reserved names, duplicates and paths that fail to write. burn, name, health, delete, potion and
 * system each write or clear their own keys. A refused command leaves the file untouched. A file
 * written by hand is only picked up after /cmob reload.
 */
package emp.HellFire.Cmobs;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.entity.EntityType;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class MobFilesTest extends ServerTest {

	private static String text(File f) throws Exception {
		// The whole file is read as text so that comparisons are exact, byte for byte.
		return new String(Files.readAllBytes(f.toPath()), "UTF-8");
	}

	@Test
	public void createWritesDefaultsAndRefusesBadNames() throws Exception {
		assertTrue(run("/cmob create zombie Bob").contains("Admin: [CustomMobs] The Mob Bob was successfully saved!"));
		File expected = new File(dir, "expected.yml");
		// getDefaultConfig is saved to a second file so its text can be compared with what create
		// wrote.
		Main.getDefaultConfig("Bob", "zombie").save(expected);
		assertEquals(text(expected), text(dataFile("Mobs/Bob.yml")));

		// The folder listing taken before the refusals proves that none of them added a file.
		String[] before = dataFile("Mobs").list();
		assertTrue(run("/cmob create dragon Dan").contains("The mob 'dragon' isn't a valid mobtype!"));
		assertTrue(run("/cmob create zombie Frequency").contains("Please choose another filename."));
		assertTrue(run("/cmob create skeleton Bob").contains("The mob Bob already exists!"));
		// A name that climbs out of the folder fails with a write error, and no x.yml appears
		// beside Mobs.
		assertTrue(run("/cmob create zombie ../x").contains("Error writing the File!"));
		assertFalse(dataFile("x.yml").exists());
		assertEquals(Arrays.asList(before), Arrays.asList(dataFile("Mobs").list()));
		// The skeleton attempt on an existing name must leave the existing zombie file unchanged.
		assertEquals("zombie", mob("Bob").getString("type"));
	}

	@Test
	public void burnNameHealthDeleteWriteTheirValues() throws Exception {
		run("/cmob create zombie Tom", "/cmob burn Tom true infinite");
		// burn is stored as -1 for infinite, as the given number otherwise, and as 0 for false.
		assertEquals(-1, mob("Tom").get("burn"));
		run("/cmob burn Tom true 100");
		assertEquals(100, mob("Tom").get("burn"));
		run("/cmob burn Tom false");
		assertEquals(0, mob("Tom").get("burn"));
		run("/cmob name Tom &cTom", "/cmob health Tom 40");
		assertEquals("&cTom", mob("Tom").getString("displayname"));
		assertEquals(40, mob("Tom").get("health"));

		// Six refused commands run together: three bad values and three commands aimed at a mob
		// without a file.
		String out = run("/cmob health Tom abc", "/cmob health Tom 0", "/cmob burn Tom true abc", "/cmob health Nobody 5",
				"/cmob burn Nobody false", "/cmob name Nobody x");
		assertTrue(out, out.contains("Admin: [CustomMobs] 'abc' isn't a number!"));
		assertTrue(out, out.contains("The health HAS TO BE bigger or equal to 1! (Not allowed: 0)"));
		assertTrue(out, out.contains("abc is no number!"));
		// Splitting with limit -1 keeps a trailing empty part, so length minus 1 equals the number
		// of matches, here 3.
		assertEquals(3, out.split("This Mob doesnt exist!", -1).length - 1);
		// After the refusals, the earlier values 40 and 0 are still in the file.
		assertEquals(40, mob("Tom").get("health"));
		assertEquals(0, mob("Tom").get("burn"));
		assertFalse(dataFile("Mobs/Nobody.yml").exists());

		assertTrue(run("/cmob delete Tom").contains("The mob Tom was deleted successfully!"));
		assertFalse(dataFile("Mobs/Tom.yml").exists());
		assertTrue(run("/cmob delete Tom").contains("This Mob doesnt exist!"));
	}

	@Test
	public void potionIsWrittenCarriedAndCleared() throws Exception {
		run("/cmob create zombie Pot", "/cmob potion Pot speed 2 600");
		// The effect name is stored upper-case under potions.<NAME>, with its duration and
		// amplifier.
		assertEquals(600, mob("Pot").get("potions.SPEED.duration"));
		assertEquals(2, mob("Pot").get("potions.SPEED.amp"));
		run("tick 10", "look 12 63 12", "/cmob spawn Pot");
		assertEquals(1, entities("CustomMobs-Filename=Pot").size());
		PotionEffect pe = entities("CustomMobs-Filename=Pot").get(0).getActivePotionEffects().iterator().next();
		assertEquals(PotionEffectType.SPEED, pe.getType());
		assertEquals(2, pe.getAmplifier());
		assertEquals(600, pe.getDuration());

		// -c removes the effect. A second -c reports that the effect is not attached.
		assertTrue(run("/cmob potion Pot speed -c").contains("The effect 'speed' was successfully removed from Pot!"));
		assertNull(mob("Pot").get("potions.SPEED"));
		assertTrue(run("/cmob potion Pot speed -c").contains("The effect 'speed' isn't attached to the mob Pot!"));

		String out = run("/cmob potion Pot flying 2 600");
		assertTrue(out, out.contains("'flying' isn't a valid potioneffect! Valid potioneffects:"));
		// A refused name gets the list of valid effects, which starts with the names shown.
		assertTrue(out, out.contains("SPEED, SLOW, FAST_DIGGING"));
		// The potions section stays in the file, but with no keys left.
		assertTrue(mob("Pot").getConfigurationSection("potions").getKeys(false).isEmpty());
	}

	@Test
	public void systemWritesValuesAndRefusesMistakes() throws Exception {
		run("/cmob create zombie Sys");
		assertTrue(run("/cmob system Sys damage 5").contains("Admin: [CustomMobs] "));
		run("/cmob system Sys visible false");
		// The damage and visible keys land under System-Damage and Visible.
		assertEquals(5, mob("Sys").get("System-Damage"));
		assertEquals(Boolean.FALSE, mob("Sys").get("Visible"));

		String before = text(dataFile("Mobs/Sys.yml"));
		assertTrue(run("/cmob system Nobody damage 5").contains("Admin: [CustomMobs] This Mob doesnt exist!"));
		assertTrue(run("/cmob system Sys damage abc").contains("Admin: [CustomMobs] 'abc' isn't a number!"));
		// speed is not one of the system keys, so the reply is NO_SUCH_COMMAND.
		assertTrue(run("/cmob system Sys speed 3").contains("Admin: [CustomMobs] No such Command"));
		assertEquals(before, text(dataFile("Mobs/Sys.yml")));
		assertFalse(dataFile("Mobs/Nobody.yml").exists());
	}

	@Test
	public void reloadLoadsAFileWrittenByHand() throws Exception {
		run("tick 10");
		Main.getDefaultConfig("Hand", "skeleton").save(dataFile("Mobs/Hand.yml"));
		run("tick 10", "look 12 63 12");
		// A file placed in the folder is unknown until the next reload, so the spawn is refused
		// and no entity appears.
		assertTrue(run("/cmob spawn Hand").contains("The named mob doesn't exist."));
		assertTrue(entities("CustomMobs-Filename=Hand").isEmpty());

		assertTrue(run("/cmob reload").contains("Admin: [CustomMobs] Mobfiles reloaded!"));
		run("tick 10");
		assertTrue(run("/cmob spawn Hand").contains("Mob Hand spawned."));
		assertEquals(1, entities("CustomMobs-Filename=Hand").size());
		// The mob's type comes from the file's type value, so a skeleton file spawns a skeleton.
		assertEquals(EntityType.SKELETON, entities("CustomMobs-Filename=Hand").get(0).getType());
	}
}
