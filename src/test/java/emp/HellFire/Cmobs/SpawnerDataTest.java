/*
 * Tests, on the in-memory server of ServerTest, how the plug-in turns a custom mob into spawner
 * data, and also its location and material helpers. The first test builds the mob Bob with command
 * lines given to run and spawns it. It checks the tag that SpawnerFactory.spawnerData builds, then
 * has setMob write Bob into a spawner block and reads the spawn data back. The second test checks
 * LocationHelper.floor and MaterialEnum's lookups, apply and asItem.
 */
package emp.HellFire.Cmobs;

import static org.junit.Assert.*;

import net.minecraft.server.v1_7_R1.TileEntityMobSpawnerData;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.Test;

public class SpawnerDataTest extends ServerTest {

	@Test
	public void spawnerDataAndSetMobCarryTheMob() throws Exception {
		ItemStack helmet = new ItemStack(Material.LEATHER_HELMET);
		LeatherArmorMeta meta = (LeatherArmorMeta) helmet.getItemMeta();
		meta.setDisplayName("Cap");
		// 0x123456 is 1193046 in decimal, the Color number the equipment tag must show.
		meta.setColor(Color.fromRGB(0x123456));
		helmet.setItemMeta(meta);
		// The helmet has to be on Admin before the equip command runs; the tag then lists it last
		// of the five equipment slots.
		server.getPlayer("Admin").getInventory().setHelmet(helmet);
		run("/cmob create skeleton Bob", "/cmob health Bob 30", "/cmob potion Bob speed 2 600", "/cmob equip Bob 4", "tick 10");
		LivingEntity bob = Main.spawnCmob(new Location(server.getWorld(), 5, 64, 5), "Bob");

		String data = SpawnerFactory.spawnerData(bob).toString();
		// Health 30 appears as 30s because a short is written with an s suffix.
		assertTrue(data, data.startsWith("{EntityId:\"Skeleton\",SpawnPotentials:[{Type:\"Skeleton\",Weight:1,Properties:{Health:30s,"));
		// From "potion Bob speed 2 600": speed is effect id 1, amplifier 2, duration 600 ticks.
		assertTrue(data, data.contains("ActiveEffects:[{Id:1b,Amplifier:2b,Duration:600,Ambient:0b}]"));
		// 298s is the leather helmet's item id, written as a short.
		assertTrue(data, data.contains("Equipment:[{},{},{},{},{Id:298s,Damage:0s,Count:1b,tag:{display:{Color:1193046}}}]"));
		assertTrue(data, data.contains("DropChances:[0.0f,0.0f,0.0f,0.0f,0.0f]"));
		// the mob file keeps no item names, so the named helmet is put on the living Bob
		bob.getEquipment().setHelmet(helmet);
		data = SpawnerFactory.spawnerData(bob).toString();
		assertTrue(data, data.contains("tag:{display:{Color:1193046,Name:\"Cap\"}}"));

		run("place MOB_SPAWNER 6 64 6");
		Block block = server.getWorld().getBlockAt(6, 64, 6);
		SpawnerFactory.setMob(bob, block);
		assertEquals(Material.MOB_SPAWNER, block.getType());
		TileEntityMobSpawnerData spawn = server.getWorld().getHandle().getTileEntity(6, 64, 6).a().spawnData;
		assertEquals("Skeleton", spawn.type);
		// the mob's own tag, not the spawner's
		assertTrue(spawn.tag.toString(), spawn.tag.toString().startsWith("{id:\"Skeleton\",Pos:[5.0d,64.0d,5.0d],Motion:[0.0d,0.0d,0.0d],HealF:30.0f"));
		assertFalse(spawn.tag.toString(), spawn.tag.toString().contains("SpawnCount"));
	}

	@Test
	public void helpersFindFloorAndMaterials() {
		// From y 67 the floor comes down to block y 64, and from 64 it stays at 64.
		Location above = LocationHelper.floor(new Location(server.getWorld(), 3.5, 67, 3.5));
		assertEquals(64, above.getBlockY());
		assertEquals(64, LocationHelper.floor(new Location(server.getWorld(), 3.5, 64, 3.5)).getBlockY());

		assertEquals(MaterialEnum.DIAMOND_SWORD, MaterialEnum.fromId(276));
		assertEquals(MaterialEnum.DIAMOND_SWORD, MaterialEnum.fromName("diamond_sword"));
		assertEquals(MaterialEnum.DIAMOND_SWORD, MaterialEnum.fromMaterial(Material.DIAMOND_SWORD));

		Block block = server.getWorld().getBlockAt(3, 64, 3);
		// After setData, the WOOL constant itself keeps data 5, so the item made below carries it
		// too.
		MaterialEnum.WOOL.setData((byte) 5).apply(block);
		assertEquals(Material.WOOL, block.getType());
		assertEquals(5, block.getData());
		ItemStack item = MaterialEnum.WOOL.asItem();
		assertEquals(Material.WOOL, item.getType());
		assertEquals(5, item.getData().getData());
		// block constants set their block, item constants make their item, and a Material finds its own constant
		MaterialEnum.CLAY_BLOCK.apply(block);
		assertEquals(Material.CLAY, block.getType());
		MaterialEnum.WOOD_DOOR_BLOCK.apply(block);
		assertEquals(Material.WOODEN_DOOR, block.getType());
		assertEquals(Material.CLAY_BALL, MaterialEnum.CLAY.asItem().getType());
		assertEquals(Material.FLOWER_POT_ITEM, MaterialEnum.FLOWER_POT_ITEM.asItem().getType());
		assertEquals(Material.CARROT_ITEM, MaterialEnum.CARROT_ITEM.asItem().getType());
		assertEquals(Material.POTATO_ITEM, MaterialEnum.POTATO_ITEM.asItem().getType());
		// Material.CLAY maps back to CLAY_BLOCK, while the CLAY constant makes a CLAY_BALL item.
		assertEquals(MaterialEnum.CLAY_BLOCK, MaterialEnum.fromMaterial(Material.CLAY));
		assertEquals(MaterialEnum.FLOWER_POT, MaterialEnum.fromMaterial(Material.FLOWER_POT));
	}
}
