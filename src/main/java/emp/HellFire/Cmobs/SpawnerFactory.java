/*
 * Turns a live LivingEntity into the NBT data of a mob spawner that spawns copies of it.
 * spawnerData starts the compound with EntityId, toTag snapshots the entity (health, potion
 * effects, equipment, drop chances, persistence and name), wrapSpawnPotentials stores that
 * snapshot as the only SpawnPotentials entry, and fixed timing and range shorts are added last.
 * Item data flows writeEquipment → appendItem → buildItemTag, which layers enchantments, display,
 * potion effects and skull owner into one compound. The write and apply helpers add to the
 * compound or list they are given and return that same object, so their calls chain.
 */
package emp.HellFire.Cmobs;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.server.v1_7_R1.NBTTagCompound;
import net.minecraft.server.v1_7_R1.NBTTagFloat;
import net.minecraft.server.v1_7_R1.NBTTagList;
import net.minecraft.server.v1_7_R1.NBTTagString;

import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_7_R1.block.CraftCreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;

public class SpawnerFactory {

	
	@SuppressWarnings("deprecation")
	@Deprecated
	public static void setMob(LivingEntity e, Block spawner) {
		// The block's state is cast to CraftCreatureSpawner, so the block must be a mob spawner or
		// this throws ClassCastException.
		SpawnerCreator.create(e, (CraftCreatureSpawner) spawner.getState());
	}
	
	
	@SuppressWarnings("deprecation")
	@Deprecated
	public static NBTTagCompound spawnerData(LivingEntity e) {
		NBTTagCompound readyData = new NBTTagCompound();
		// EntityId names the entity type, and the same name is used as the Type of the single
		// spawn potential.
		readyData.setString("EntityId", e.getType().getName());
		NBTTagCompound mob = toTag(e);
		
		readyData = wrapSpawnPotentials(readyData, mob, e);
		
		// Minecraft reads these delays in game ticks, so MinSpawnDelay 200 and MaxSpawnDelay 800
		// mean 10 to 40 seconds at 20 ticks per second between spawns.
		readyData.setShort("SpawnCount", (short) 4);
		readyData.setShort("SpawnRange", (short) 4);
		readyData.setShort("Delay", (short) 20);
		readyData.setShort("MinSpawnDelay", (short) 200);
		readyData.setShort("MaxSpawnDelay", (short) 800);
		readyData.setShort("MaxNearbyEntities", (short) 6);
		readyData.setShort("RequiredPlayerRange", (short) 12);
		
		return readyData;
	}
	
	@SuppressWarnings("deprecation")
	@Deprecated
	public static NBTTagCompound wrapSpawnPotentials(NBTTagCompound rdydata, NBTTagCompound mob, LivingEntity e) {
		NBTTagList spawnPotentials = new NBTTagList();
		NBTTagCompound potential = new NBTTagCompound();
		// With one entry of Weight 1 this potential is always chosen, and its Properties compound
		// becomes the spawned mob's data.
		potential.setString("Type", e.getType().getName());
		potential.setInt("Weight", 1);
		potential.set("Properties", mob);
		spawnPotentials.add(potential);
		rdydata.set("SpawnPotentials", spawnPotentials);
		return rdydata;
	}
	
	@SuppressWarnings("deprecation")
	@Deprecated
	public static NBTTagCompound toTag(LivingEntity e) {
		NBTTagCompound mob = new NBTTagCompound();
		// Health is written as a short, so it is capped at 32767 first; the cap also changes the
		// live entity's health. For example, 40000.0 becomes 32767, and 19.5 is truncated to 19 by
		// the cast.
		if (e.getHealth() > 32767.0) {
			e.setHealth(32767.0);
		}
		mob.setShort("Health", (short) e.getHealth());
		// Zeroed timers make each spawned copy start neither attacking, hurt nor dying.
		mob.setShort("AttackTime", (short) 0);
		mob.setShort("HurtTime", (short) 0);
		mob.setShort("DeathTime", (short) 0);
		// Each helper adds its keys to the same compound, and applyPersistence also writes the
		// name through applyCustomName.
		mob = writeActiveEffects(mob, e.getActivePotionEffects());
		EntityEquipment ee = e.getEquipment();
		mob = writeEquipment(mob, ee);
		mob = setDropChances(mob);
		mob = applyPersistence(mob, e);
		return mob;
	}
	
	
	@SuppressWarnings("deprecation")
	@Deprecated
	public static NBTTagCompound applyPersistence(NBTTagCompound mob, LivingEntity e) {
		// PersistenceRequired 1 keeps spawned mobs from despawning, and CanPickUpLoot 0 keeps
		// their equipment as written.
		mob.setByte("CanPickUpLoot", (byte) 0);
		mob.setByte("PersistenceRequired", (byte) 1);
		mob = applyCustomName(mob, e);
		return mob;
	}
	
	@SuppressWarnings("deprecation")
	@Deprecated
	public static NBTTagCompound applyCustomName(NBTTagCompound mob, LivingEntity e) {
		// The name is copied only when it is visible, so a hidden custom name is not carried over.
		if (e.isCustomNameVisible()) {
			mob.setString("CustomName", e.getCustomName());
			mob.setByte("CustomNameVisible", (byte) 1);
		}
		mob.setByte("Leashed", (byte) 0);
		return mob;
	}
	
	@SuppressWarnings("deprecation")
	@Deprecated
	public static NBTTagCompound setDropChances(NBTTagCompound mob) {
		// Five entries, one per equipment slot in the order written by writeEquipment.
		NBTTagList dropChances = new NBTTagList();
		// One NBTTagFloat of 0.0 is added to all five slots, so no equipment is ever dropped.
		NBTTagFloat dropChance = new NBTTagFloat(0.0f);
		dropChances.add(dropChance);
		dropChances.add(dropChance);
		dropChances.add(dropChance);
		dropChances.add(dropChance);
		dropChances.add(dropChance);
		mob.set("DropChances", dropChances);
		return mob;
	}
	
	@SuppressWarnings("deprecation")
	@Deprecated
	public static NBTTagCompound writeActiveEffects(NBTTagCompound mob, Collection<? extends PotionEffect> list) {
		NBTTagList potionnbtlist = new NBTTagList();
		for(PotionEffect pe : list) {
			NBTTagCompound neweffect = new NBTTagCompound();
			// Id and Amplifier are stored as bytes, so effects whose type id or amplifier is above
			// 127 are left out rather than clamped.
			if(pe.getType().getId() > 127)
				continue;
			if(pe.getAmplifier() > 127)
				continue;
			if(pe.getDuration() > Integer.MAX_VALUE)
				continue;
			neweffect.setByte("Id", (byte) pe.getType().getId());
			neweffect.setByte("Amplifier", (byte) pe.getAmplifier());
			neweffect.setInt("Duration", pe.getDuration());
			// Ambient is stored as a byte flag, 1 for true and 0 for false.
			if(pe.isAmbient())
				neweffect.setByte("Ambient", (byte)1);
			else
				neweffect.setByte("Ambient", (byte)0);
			potionnbtlist.add(neweffect);
		}
		mob.set("ActiveEffects", potionnbtlist);
		return mob;
	}
	
	@SuppressWarnings("deprecation")
	@Deprecated
	public static NBTTagCompound writeEquipment(NBTTagCompound mob, EntityEquipment ee) {
		NBTTagList equipment = new NBTTagList();
		// Order is hand, boots, leggings, chestplate, helmet; a null slot keeps its place as an empty
		// compound.
		ItemStack weapon = ee.getItemInHand();
		equipment = appendItem(equipment, weapon);
		ItemStack boots = ee.getBoots();
		equipment = appendItem(equipment, boots);
		ItemStack legg = ee.getLeggings();
		equipment = appendItem(equipment, legg);
		ItemStack chest = ee.getChestplate();
		equipment = appendItem(equipment, chest);
		ItemStack helmet = ee.getHelmet();
		equipment = appendItem(equipment, helmet);
		mob.set("Equipment", equipment);
		return mob;
	}
	
	@SuppressWarnings("deprecation")
	@Deprecated
	public static NBTTagList appendItem(NBTTagList list, ItemStack w) {
		if(w != null) {
			NBTTagCompound item = new NBTTagCompound();
			// Id comes from MaterialEnum's id for the item's material. Damage holds the durability
			// for damageable materials and otherwise the data byte.
			item.setShort("Id", (short) MaterialEnum.fromMaterial(w.getType()).getId().intValue());
			if(MaterialEnum.fromMaterial(w.getType()).isDamageable()) {
				item.setShort("Damage", w.getDurability());
			} else {
				item.setShort("Damage", w.getData().getData());
			}
			// Count is a byte, so the amount is clamped to 127 on the ItemStack itself, e.g. 200
			// becomes 127.
			if(w.getAmount() > 127)
				w.setAmount(127);
			item.setByte("Count", (byte) w.getAmount());
			NBTTagCompound tag = buildItemTag(w);
			item.set("tag", tag);
			list.add(item);
		} else {
			// The empty compound keeps the slot positions aligned with the five DropChances
			// entries.
			list.add(new NBTTagCompound());
		}
		return list;
	}
	
	@SuppressWarnings("deprecation")
	@Deprecated
	public static NBTTagCompound buildItemTag(ItemStack item) {
		// A tag compound is always returned and set on the item, even when none of the writers add
		// anything to it.
		NBTTagCompound tag = new NBTTagCompound();
		tag = writeEnchantments(tag, item);
		tag = writeDisplay(tag, item);
		tag = writePotionEffects(tag, item);
		tag = writeSkullOwner(tag, item);
		return tag;
	}
	
	public static NBTTagCompound writeSkullOwner(NBTTagCompound tag, ItemStack item) {
		int id = MaterialEnum.fromMaterial(item.getType()).getId();
		// Only id 397 has its meta cast to SkullMeta; other items and items without meta are
		// returned unchanged.
		if(id != 397 || !item.hasItemMeta())
			return tag;
		SkullMeta skm = (SkullMeta) item.getItemMeta();
		tag.setString("SkullOwner", skm.getOwner());
		return tag;
	}
	
	public static NBTTagCompound writePotionEffects(NBTTagCompound tag, ItemStack item) {
		int id = MaterialEnum.fromMaterial(item.getType()).getId();
		if(!item.hasItemMeta())
			return tag;
		// Only id 373 has its meta cast to PotionMeta; only its custom effects are written, under
		// CustomPotionEffects.
		if(id == 373) {
			PotionMeta pm = (PotionMeta) item.getItemMeta();
			NBTTagList effects = new NBTTagList();
			for(PotionEffect pe : pm.getCustomEffects()) {
				NBTTagCompound effect = new NBTTagCompound();
				effect.setByte("Id", (byte) pe.getType().getId());
				// Unlike writeActiveEffects, an amplifier above 127 is clamped to 127 here, e.g.
				// 200 is written as 127, and the effect is kept.
				if(pe.getAmplifier() > 127)
					pe = new PotionEffect(pe.getType(), pe.getDuration(), 127, pe.isAmbient());
				effect.setByte("Amplifier", (byte) pe.getAmplifier());
				if(pe.getDuration() > Integer.MAX_VALUE)
					pe = new PotionEffect(pe.getType(), Integer.MAX_VALUE, pe.getAmplifier(), pe.isAmbient());
				effect.setInt("Duration", pe.getDuration());
				if(pe.isAmbient())
					effect.setByte("Ambient", (byte)1);
				else
					effect.setByte("Ambient", (byte)0);
				effects.add(effect);
			}
			tag.set("CustomPotionEffects", effects);
			return tag;
		} else {
			return tag;
		}
	}
	
	@SuppressWarnings("deprecation")
	@Deprecated
	public static NBTTagCompound writeDisplay(NBTTagCompound tag, ItemStack item) {
		// A display compound is set whenever the item has meta, even if it ends up with no Color,
		// Name or Lore.
		if(item.hasItemMeta()) {
			NBTTagCompound display = new NBTTagCompound();
			int id = MaterialEnum.fromMaterial(item.getType()).getId();
			// Ids 298 to 301 are the ones whose meta is cast to LeatherArmorMeta, and their colour
			// is stored as one packed RGB int.
			if(id >= 298 && id <= 301) {
				LeatherArmorMeta lam = (LeatherArmorMeta) item.getItemMeta();
				display.setInt("Color", lam.getColor().asRGB());
			}
			if(item.getItemMeta().hasDisplayName())
				display.setString("Name", item.getItemMeta().getDisplayName());
			if(item.getItemMeta().hasLore()) {
				NBTTagList lore = new NBTTagList();
				for(String l : item.getItemMeta().getLore()) {
					NBTTagString line = new NBTTagString(l);
					lore.add(line);
				}
				display.set("Lore", lore);
			}
			tag.set("display", display);
			return tag;
		} else {
			return tag;
		}
	}
	
	@SuppressWarnings("deprecation")
	@Deprecated
	public static NBTTagCompound writeEnchantments(NBTTagCompound tag, ItemStack item) {
		NBTTagList enchantments = new NBTTagList();
		if(item.getEnchantments().size() > 0) {
			List<NBTTagCompound> enchs = listEnchantments(item);
			for(NBTTagCompound nb : enchs) {
				enchantments.add(nb);
			}
		}
		// The ench key is set only when at least one enchantment was found, so an item without
		// enchantments gets no ench list.
		if(enchantments.size() > 0)
			tag.set("ench", enchantments);
		return tag;
	}
	
	@SuppressWarnings("deprecation")
	@Deprecated
	public static List<NBTTagCompound> listEnchantments(ItemStack item) {
		List<NBTTagCompound> list = new ArrayList<NBTTagCompound>();
		for(Enchantment en : item.getEnchantments().keySet()) {
			NBTTagCompound sench = new NBTTagCompound();
			// Each enchantment becomes an Id/Lvl pair of shorts, in the order that the item's
			// enchantment map yields them.
			sench.setShort("Id", (short) en.getId());
			sench.setShort("Lvl", (short) item.getEnchantmentLevel(en));
			list.add(sench);
		}
		return list;
	}

}
