/*
 * Spawns a saved custom mob one block above the block the player is looking at. onCommand first
 * requires a file in Main.getMobFolder() named args[1] plus .yml. spawnCMob then builds the entity
 * from the values cached in Main.presavedmobs under that name, so a file added since the last load
 * passes the folder check but fails the cache lookup. The spawned entity is tagged with the mob
 * name as metadata.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.EntityTypeEnum;
import emp.HellFire.Cmobs.Main;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.potion.PotionEffect;

public class CommandSpawn {

	public static boolean onCommand(String args[], CommandSender cs) {
		if(args.length < 2) { cs.sendMessage(Main.NOT_ENOUGH_ARGUMENTS); return true; }
		// The folder check compares exact file names, so it is case-sensitive: 'zombie' does not
		// find Zombie.yml.
		for (File f : Main.getMobFolder().listFiles()) {
			String cmob = f.getName();
			
			if ((args[1] + ".yml").equals(cmob)) {
				Player p = (Player) cs;
				try {
					// getTargetBlock searches up to 100 blocks along the line of sight, and adding
					// 1 to y places the mob on top of that block rather than inside it.
					spawnCMob(p.getTargetBlock(null, 100).getLocation().add(0.0D, 1.0D, 0.0D), args[1]);				
				} catch (NoSuchElementException ex) {
					cs.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED
							+ "The named mob doesn't exist.");
					return true;
				} catch (Exception exc) {
					cs.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED +
							"An error occured during the spawning of the mob.");
					cs.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED +
							"Try /cmob reload or reload/restart the whole server and try again spawning the mob.");
					return true;
				}
				cs.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "Mob " + args[1] + " spawned.");
				return true;
			}
		}
		cs.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "The named mob doesn't exist.");
		return true;
	}
	
	public static LivingEntity spawnCMob(Location loc, String name) throws NoSuchElementException {
		if (!Main.presavedmobs.containsKey(name)) {
			throw new NoSuchElementException("Selected mobs wasn't found!");
		}
		
		HashMap<String, Object> data = Main.presavedmobs.get(name);

		// The casts assume the cache holds exactly these types; for example a health value stored
		// as an Integer would throw on the Double cast.
		String type = (String) data.get(Main.SAV_TYPE);
		double health = (Double) data.get(Main.SAV_HEALTH);
		Integer burn = (Integer) data.get(Main.SAV_BURN);
		String displayname = (String) data.get(Main.SAV_DISPLAYNAME);
		List<PotionEffect> effects = (List<PotionEffect>) data.get(Main.SAV_POTIONS);
		HashMap<String, ItemStack> eq = (HashMap<String, ItemStack>) data.get(Main.SAV_EQ); 
		
		LivingEntity entity;
		
		// A type containing "Wither" in any case spawns a skeleton switched to the wither type
		// instead of looking the name up.
		if (type.toUpperCase().contains("WITHER")) {
			entity = (LivingEntity) loc.getWorld().spawnEntity(loc, EntityTypeEnum.SKELETON.getEntityType());
			Skeleton sk = (Skeleton) entity;
			sk.setSkeletonType(Skeleton.SkeletonType.WITHER);
		} else {
			entity = (LivingEntity) loc.getWorld().spawnEntity(loc, EntityTypeEnum.fromName(type).getEntityType());
		}
		
		entity.setMaxHealth(health);
		entity.setHealth(health);
		entity.setFireTicks(burn);
		entity.setCustomName(displayname);
		entity.setCustomNameVisible(true);
		// The name tag is made visible first and hidden again when the name is empty, so an empty
		// display name shows no tag.
		if (displayname.isEmpty()) {
			entity.setCustomNameVisible(false);
		}
		for (PotionEffect p : effects) {
			// The true flag forces each effect onto the entity even if it already has an effect of
			// the same type.
			entity.addPotionEffect(p, true);
		}
		
		if (eq.containsKey(CommandReload.EQ_WEAPON)) {
			entity.getEquipment().setItemInHand(eq.get(CommandReload.EQ_WEAPON));
			// Each slot present in the map gets its item with a drop chance of 0, so the item does
			// not drop on death; slots absent from the map are left untouched.
			entity.getEquipment().setItemInHandDropChance(0.0F);
		}
		if (eq.containsKey(CommandReload.EQ_HELMET)) {
			entity.getEquipment().setHelmet(eq.get(CommandReload.EQ_HELMET));
			entity.getEquipment().setHelmetDropChance(0.0F);
		}
		if (eq.containsKey(CommandReload.EQ_CHEST)) {
			entity.getEquipment().setChestplate(eq.get(CommandReload.EQ_CHEST));
			entity.getEquipment().setChestplateDropChance(0.0F);
		}
		if (eq.containsKey(CommandReload.EQ_LEGG)) {
			entity.getEquipment().setLeggings(eq.get(CommandReload.EQ_LEGG));
			entity.getEquipment().setLeggingsDropChance(0.0F);
		}
		if (eq.containsKey(CommandReload.EQ_BOOTS)) {
			entity.getEquipment().setBoots(eq.get(CommandReload.EQ_BOOTS));
			entity.getEquipment().setBootsDropChance(0.0F);
		}

		// Stores the mob name on the entity under this key, registered to Main.plugin.
		entity.setMetadata("CustomMobs-Filename", new FixedMetadataValue(Main.plugin, name));
		entity.setCanPickupItems(false);
		entity.getLocation().setPitch(0.5F);
		entity.getLocation().setYaw(0.5F);
		return entity;
	}
}
