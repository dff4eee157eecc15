/*
 * Tests /cmob equip and /cmob drop. The items the player holds and wears are copied into the mob
 * file under their numeric item id, along with enchantment, leather colour, skull owner, display
 * name and lore. The same items then appear again on spawned mobs, or fall to the ground when the
 * mob dies.
 */
package emp.HellFire.Cmobs;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class ItemsTest extends ServerTest {

	@Test
	public void equipTakesHandAndArmourWithEnchantmentColourAndOwner() throws Exception {
		Player admin = server.getPlayer("Admin");
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 10);
		admin.setItemInHand(sword);
		ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta lam = (LeatherArmorMeta) boots.getItemMeta();
		lam.setColor(Color.fromRGB(0x123456));
		boots.setItemMeta(lam);
		admin.getInventory().setBoots(boots);
		// The skull's data value 3 is checked again on the spawned mob, both as durability and as
		// material data.
		ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta sm = (SkullMeta) skull.getItemMeta();
		sm.setOwner("Notch");
		skull.setItemMeta(sm);
		admin.getInventory().setHelmet(skull);

		// Slot 0 takes the hand item, 1 the boots and 4 the helmet. Slot 2 is empty, since no
		// leggings are worn, and 7 is out of range.
		String out = run("/cmob create zombie Bob", "/cmob equip Bob 0", "/cmob equip Bob 1", "/cmob equip Bob 4",
				"/cmob equip Bob 2", "/cmob equip Bob 7");
		assertTrue(out, out.contains("Admin: [CustomMobs] The item 0 of the mob Bob was successfully set!"));
		assertTrue(out, out.contains("Admin: [CustomMobs] The item 4 of the mob Bob was successfully set!"));
		assertTrue(out, out.contains("Admin: [CustomMobs] You don't wear an item on the slot you want to equip."));
		assertTrue(out, out.contains("Admin: [CustomMobs] '7' is too big! It has to be 0, 1, 2, 3 or 4!"));
		YamlConfiguration bob = mob("Bob");
		// Entries are keyed by item id, and an enchantment is written as NAME:level text. The
		// two-digit level 10 must come through whole.
		assertEquals("DAMAGE_ALL:10", bob.getString("equip.hand.276.enchantments"));
		assertEquals(0x123456, bob.getInt("equip.boot.301.leatherarmorrgb"));
		assertEquals("Notch", bob.getString("equip.helmet.397.skullowner"));
		// The empty leggings slot must leave no entry behind.
		assertNull(bob.get("equip.leggings.300"));

		// Looking at the block at y 63 makes the spawned mob stand on top of it.
		run("tick 10", "look 12 63 12", "/cmob spawn Bob");
		EntityEquipment eq = entities("CustomMobs-Filename=Bob").get(0).getEquipment();
		assertEquals(10, eq.getItemInHand().getEnchantmentLevel(Enchantment.DAMAGE_ALL));
		assertEquals(Material.LEATHER_BOOTS, eq.getBoots().getType());
		assertEquals(0x123456, ((LeatherArmorMeta) eq.getBoots().getItemMeta()).getColor().asRGB());
		assertEquals(Material.SKULL_ITEM, eq.getHelmet().getType());
		assertEquals("Notch", ((SkullMeta) eq.getHelmet().getItemMeta()).getOwner());
		assertEquals(3, eq.getHelmet().getDurability());
		assertEquals(3, eq.getHelmet().getData().getData());
		assertNull(eq.getLeggings());
	}

	@Test
	public void dropIsWrittenFallsOnDeathAndIsRemovedWithChanceZero() throws Exception {
		ItemStack gold = new ItemStack(Material.GOLD_INGOT, 2);
		ItemMeta im = gold.getItemMeta();
		im.setDisplayName("Loot");
		im.setLore(Arrays.asList("shiny", "old"));
		gold.setItemMeta(im);
		server.getPlayer("Admin").setItemInHand(gold);

		String out = run("/cmob create zombie Rob", "/cmob drop Rob 1");
		assertTrue(out, out.contains("Admin: [CustomMobs] The drop of the mob Rob was successfully set!"));
		YamlConfiguration rob = mob("Rob");
		// A chance given as 1 is stored as the double 1.0.
		assertEquals(1.0, rob.getDouble("drops.266.chance"), 0);
		assertEquals(2, rob.getInt("drops.266.amount"));
		assertEquals("Loot", rob.getString("drops.266.displayname"));
		// lores is indexed from 0, so index 1 holds the second lore line.
		assertEquals("old", rob.getString("drops.266.lores.1"));

		int before = server.getWorld().getGround().size();
		out = run("tick 10", "look 12 63 12", "/cmob spawn Rob", "kill all");
		// "kill all" prints each item that lands on the ground, with its amount, name, lore and
		// position.
		assertTrue(out, out.contains("ground: GOLD_INGOT x2 named 'Loot' lore [shiny, old] at 12 64 12"));
		assertEquals(before + 1, server.getWorld().getGround().size());

		// A plug-in named "RPG-System" is enabled during the second death. With it running, no
		// drop lands, so the ground count stays at one more than the starting count.
		JavaPlugin rpg = new JavaPlugin() {};
		server.enablePlugin(rpg, "RPG-System", new HashMap<>());
		run("/cmob spawn Rob", "kill all");
		server.disablePlugin(rpg);
		assertEquals(before + 1, server.getWorld().getGround().size());

		out = run("/cmob drop Rob abc");
		assertTrue(out, out.contains("Admin: [CustomMobs] 'abc' isn't a number!"));
		// A chance of 0 removes the whole drop entry instead of storing 0.
		out = run("/cmob drop Rob 0");
		assertTrue(out, out.contains("Admin: [CustomMobs] The drop of the mob Rob got resettet!"));
		assertNull(mob("Rob").get("drops.266"));
	}

	@Test
	public void dropWithTwoDigitEnchantmentLevelOrWholeChanceIsLoaded() throws Exception {
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 10);
		server.getPlayer("Admin").setItemInHand(sword);
		// Creating a second mob after the drop, then ticking, checks that the enchanted drop does
		// not stop other files from loading.
		run("/cmob create zombie Ench", "/cmob drop Ench 0.5", "/cmob create skeleton Other", "tick 10");
		@SuppressWarnings("unchecked")
		Map<ItemStack, Double> drops = (Map<ItemStack, Double>) Main.presavedmobs.get("Ench").get(Main.SAV_DROPS);
		assertEquals(1, drops.size());
		assertEquals(10, drops.keySet().iterator().next().getEnchantmentLevel(Enchantment.DAMAGE_ALL));
		assertTrue(Main.presavedmobs.containsKey("Other"));

		// a chance written by hand as a whole number
		YamlConfiguration ench = mob("Ench");
		// A chance written as an int must still load as the double 1.0.
		ench.set("drops.276.chance", 1);
		ench.save(dataFile("Mobs/Ench.yml"));
		run("/cmob reload", "tick 10");
		@SuppressWarnings("unchecked")
		Map<ItemStack, Double> reloaded = (Map<ItemStack, Double>) Main.presavedmobs.get("Ench").get(Main.SAV_DROPS);
		assertEquals(1.0, reloaded.values().iterator().next(), 0);
		// The other mob is still loaded after the reload.
		assertTrue(Main.presavedmobs.containsKey("Other"));
	}
}
