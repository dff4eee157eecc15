/*
 * Plugin entry point that wires together commands, event listeners and shared state for custom
 * mobs. onEnable sets the static plugin handle first, then registers commands and listeners, loads
 * or creates config.yml, schedules the mob file load ten ticks later, restores spawners through
 * BackupSaving and starts SpawnerTick. onDisable writes the spawners back to disk. Mob definitions
 * are read from the YAML files in the Mobs folder into presavedmobs, keyed by file name without
 * .yml. The death handler reads drops from those entries.
 */
package emp.HellFire.Cmobs;

import emp.HellFire.Cmobs.Command.CommandCmob;
import emp.HellFire.Cmobs.Command.CommandReload;
import emp.HellFire.Cmobs.Command.CommandSpawn;
import emp.HellFire.Cmobs.ConfigHandling.ConfigFactory;
import emp.HellFire.Cmobs.ConfigHandling.RandomSpawner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener{
	
	/*
	 * Messages For Errors are Written Template Strings So if we need a Message in a Class the String code is allways the same
	 * =================================================================================================
	 */
	public static final String MOB_DOESNT_EXIST = CommandCmob.PREFIX + ChatColor.DARK_RED + "This Mob doesnt exist!";
	public static final String IOEXCEPTION = CommandCmob.PREFIX + ChatColor.DARK_RED + "Error writing the File! Tell an Admin of this Error!";
	public static final String NO_SUCH_COMMAND = CommandCmob.PREFIX + ChatColor.DARK_RED + "No such Command";
	public static final String NOT_ENOUGH_ARGUMENTS = CommandCmob.PREFIX + ChatColor.DARK_RED + "Not enough Arguments"; 
	/**
	 * It is set in onEnable to the Mobs subfolder of the data folder.
	 */
	private static String mob_folder;
	
	public static HashMap<String, HashMap<String, Object>> presavedmobs = new HashMap<>();//contains all arguments like:potions or drop items =====
	public static HashMap<String, HashMap<String, Object>> readConfig = new HashMap<>();
	
	/**
	 * Maps each spawner block to a number that BackupSaving.load seeds at 20 to 29; only blocks in
	 * this map are saved on disable and protected from breaking.
	 */
	public static HashMap<Block, Integer> spawners = new HashMap<>();
	/**
	 * Maps each spawner block to the mob file name it spawns; this name is the value under each
	 * location key in down.yml.
	 */
	public static HashMap<Block, String> mobinspawner = new HashMap<>();
	
	public static final String SAV_NAME = "NAME";
	public static final String SAV_TYPE = "TYPE";
	public static final String SAV_HEALTH = "HEALTH";
	public static final String SAV_BURN = "BURN";
	public static final String SAV_POTIONS = "POTIONS";
	public static final String SAV_DISPLAYNAME = "DISPLN";
	public static final String SAV_DROPS = "DROPS";
	public static final String SAV_EQ = "EQUIP";
	
	public static final String CFG_FREQ = "FREQUENCY";//config
	public static final String CFG_GRPSP = "GRPSPAWN";
	public static final String CFG_GRPAM = "GRPAMOUNT";
	public static Plugin plugin;
	
	
	
	public static YamlConfiguration config;
	private RandomSpawner rs;
	
	public static int freq;
	@Override
	public void onEnable() {
		// Must come first, because getCfg, BackupSaving's static file field and the scheduled
		// reload all use this handle.
		plugin = this;
		System.out.println("[CMobs] enabled!");
		
		CommandFactory.registerCommands(this);
		
		// getMobFolder reads this, so it has to be set before anything asks for the folder.
		mob_folder = getDataFolder().toString() + File.separator + "Mobs";
		getServer().getPluginManager().registerEvents(this, this);
		
		MobFactory.checkMobsfolderExisting();
		
		rs = new RandomSpawner();

		
		// getCfg prints a failed write of the defaults and still returns them, so config is set.
		config = Main.getCfg();
		// Only schedules the load, so presavedmobs stays empty for the first ten ticks after
		// enabling.
		reloadMobfiles();
		reloadCfg();
		
		// Runs before the scheduled mob load fires, so restored spawners may name mobs that are
		// not loaded yet.
		BackupSaving.load();
		
		new SpawnerTick();
		
	}
	/**
	 * Builds the template for a new mob file. reloadMobfiles casts health and burn to Integer, so
	 * a decimal such as 20.5 in health would make the load throw a ClassCastException.
	 */
	public static YamlConfiguration getDefaultConfig(String name, String type){
		YamlConfiguration config = new YamlConfiguration();
		
		config.set("name", name);
		config.set("type", type);
		config.set("health", 20);
		config.set("burn", 0);
		config.createSection("potions");
		config.set("displayname", "");
		config.createSection("drops");
		config.createSection("equip");
		
		config.set("System-Health", 0);
		config.set("System-Damage", 0);
		config.set("System-Armor", 0);
		
		config.set("DropExp", 0);
		config.set("Visible", Boolean.TRUE.toString());
		
		return config;
	}
	
	
	/*
	 * PROTECT CUSTOM SPAWNERS
	 */
	@EventHandler
	public void on(BlockBreakEvent e){
		if (spawners.containsKey(e.getBlock())){
			if (e.getPlayer().hasPermission("custommobs.*"))
			{
				// Removing the key leaves the block out of the next BackupSaving.save, which walks
				// the keys of spawners.
				spawners.remove(e.getBlock());
				e.getPlayer().sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "CustomSpawner destroyed!");
			}
			else
			{
				e.setCancelled(true);
				e.getPlayer().sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "You cant destroy a CustomSpawner!");
			}
		}
	}
	
	@Override
	public void onDisable() {
		// Spawner state is written only here, and BackupSaving.load deletes down.yml after reading
		// it.
		BackupSaving.save();
		System.out.println("[CMobs] disabled!");
	}
	/**returns the living entity
	 * 
	 * @param where
	 * @throws NoSuchElementException if the filename doesnt exist return this exception
	 * @return
	 */
	public static LivingEntity spawnCmob(Location where, String filename)throws NoSuchElementException{//Returns the Entity
		return CommandSpawn.spawnCMob(where, filename);
	}
	public static boolean checkMob(String filename){
		// Returns true only after the delayed reloadMobfiles run has put the file name, without
		// .yml, into presavedmobs.
		return presavedmobs.containsKey(filename);
	}
	
	public static File getMobFolder(){
		// Creates a new File on each call; before onEnable, mob_folder is null and this
		// constructor throws a NullPointerException.
		return new File(mob_folder);
	}
	
	
	
	
	
	/* ENTITYDEATH*/
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e){
		
		try{
			// getPlugin returns null when no RPG-System plugin is installed; the catch below
			// swallows the resulting NullPointerException and the drops go ahead. When that plugin
			// is enabled, this handler drops nothing.
			if (this.getServer().getPluginManager().getPlugin("RPG-System").isEnabled())
			{
				return;
			}
		}catch(Exception we){}
		LivingEntity entity = e.getEntity();
		Location loc = entity.getLocation();
		if (entity.hasMetadata("CustomMobs-Filename")){//IF CUSTOM MOB==========
			Random r = new Random();
			// The first metadata value under this key is taken as the mob's file name and used to
			// look it up in presavedmobs.
			String mobname = entity.getMetadata("CustomMobs-Filename").get(0).asString();
			 // A mob whose file is not loaded, before the delayed load or after its file was removed,
			 // drops nothing.
			 if (!checkMob(mobname))
				 return;
			 HashMap<ItemStack, Double> drops = (HashMap<ItemStack, Double>) presavedmobs.get(mobname).get(SAV_DROPS);
			 for (ItemStack drop : drops.keySet()){
				 Double chance = drops.get(drop) * 100;//chance as a percentage
				 
				 // A stored chance of 0.25 becomes 25, and with rolls from 1 to 100, rolls 1 to 25
				 // pass, giving a 25% drop; 1 or more always drops, and anything under 0.01 never
				 // does.
				 if (r.nextInt(100) + 1 <= chance){
					 loc.getWorld().dropItemNaturally(loc, drop);//Drop Item
				 }
			 }
		}
		
		
	}
	
	@EventHandler
	public void onEntitySpawn(CreatureSpawnEvent ev){
		rs.handle(ev);
	}
	
	/**
	 * Sets and writes the defaults only when config.yml does not exist yet; an existing file is
	 * returned untouched.
	 */
	private static YamlConfiguration getCfg(){
		File f = new File(plugin.getDataFolder(), "config.yml");
		YamlConfiguration c = YamlConfiguration.loadConfiguration(f);
		if (!f.exists()){
			c.set("Frequency", 10);
			c.set("SavList", new ArrayList<String>());
			c.createSection("SavMobs");
			try {
				c.save(f);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return c;
	}
	
	/**
	 * @return false, after printing the error, if config.yml could not be written
	 */
	public static boolean saveCfg(YamlConfiguration config){
		try {
			config.save(new File(plugin.getDataFolder(), "config.yml"));
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
	
	public static void reloadMobfiles(){
		// Runs the load on the main server thread ten ticks later, about half a second at the
		// normal tick rate.
		Bukkit.getScheduler().runTaskLater(plugin, new Runnable() {
			
			@Override
			public void run() {
				Main.reloadMobfiles(true);
			}
		}, 10);
		
	}
	@Deprecated
	public static void reloadMobfiles(boolean sync){
		
		presavedmobs.clear();//fresh StartUp
		
		// The Mobs folder must exist here, since listFiles gives null for a missing directory;
		// every file in it is read as a mob, whatever its extension.
		for (File f : Main.getMobFolder().listFiles()){//every File in CustomMobs/Mobs
			YamlConfiguration c = YamlConfiguration.loadConfiguration(f);
			String type = (String) c.get("type");
			// health, burn and every other value cast with (Integer) below must be whole numbers
			// in the file; health is then widened to double.
			double health = (Integer) c.get("health");
			Integer burn = (Integer) c.get("burn");
			String displayname = (String) c.get("displayname");
			// Turns & colour codes into section-sign codes, so &c in the file gives red.
			displayname = ChatColor.translateAlternateColorCodes('&', displayname);
			List<PotionEffect> effects = new ArrayList<>();
			HashMap<String, ItemStack> eq = new HashMap<>();
			HashMap<ItemStack, Double> drops = new HashMap<>();
			
			//BEGIN POTIONS
			{
			ArrayList<String> potionList = new ArrayList<>();
			
			// Each key under potions is an effect name for PotionEffectType.getByName, with
			// duration and amp integers beneath it.
			for (String potionid : c.getConfigurationSection("potions").getKeys(false)){
				String potion = "";
				try{
					potion = String.valueOf(potionid);
				}catch(Exception ex){ex.printStackTrace();}
				if (potion != "")
					potionList.add(potion);
			}
			
			for (String effect : potionList){
				int dur = (Integer) c.get("potions." + effect + ".duration");
				int amp = (Integer) c.get("potions." + effect + ".amp");
				PotionEffect pe = new PotionEffect(PotionEffectType.getByName(effect), dur, amp, false);
				effects.add(pe);
			}
			}
			//End Potions
			
			
			
			ArrayList<String> equipments = new ArrayList<>();
			// Keys under equip are slot names, matched without regard to case against hand, boot,
			// leggings, helmet and chestplate further down.
			for (String equipmid : c.getConfigurationSection("equip").getKeys(false)){
				String equipm = "";
				try{
					equipm = String.valueOf(equipmid);
				}catch(Exception ex){ex.printStackTrace();}
				if (equipm != "")
					equipments.add(equipm);
			}
			for (String equipment : equipments){
				
				ArrayList<Integer> equipIds = new ArrayList<>();
				// Item ids are the keys under a slot; a non-numeric key prints a stack trace and
				// is skipped because id stays -1.
				for (String equipid : c.getConfigurationSection("equip." + equipment).getKeys(false)){
					int id = -1;
					try{
						id = Integer.parseInt(equipid);
					}catch(Exception ex){ex.printStackTrace();}
					if (id != -1)
						equipIds.add(id);
				}
				for (Integer itemid : equipIds){
					int specialtype = (Integer) c.get("equip." + equipment + "." + itemid + ".specialtype");
					ItemStack piece = new ItemStack(MaterialEnum.fromId(itemid).getMaterial());
					/*IF LEATHERARMOR*******************************************************************/
					if (itemid >= 298 && itemid <= 301){
						Integer rgb = c.getInt("equip." + equipment + "." + itemid + ".leatherarmorrgb");
						Color col = Color.fromRGB(rgb);
						LeatherArmorMeta lam = (LeatherArmorMeta) piece.getItemMeta();
						lam.setColor(col);
						piece.setItemMeta(lam);
					}
					/***********************************************************************************/
					
					/*IF SKULL********************************************************************/
					if (itemid == 397){
						String owner = c.getString("equip." + equipment + "." + itemid + ".skullowner");
						SkullMeta skm = (SkullMeta) piece.getItemMeta();
						skm.setOwner(owner);
						piece.setItemMeta(skm);
					}
					/*********************************************************************************/
					
					if (specialtype != 0){//SPECIALTYPE
						piece.setDurability((short) specialtype);
					}
					String enchantments = (String) c.get("equip." + equipment + "." + itemid + ".enchantments");
					if ((enchantments != null) && !enchantments.isEmpty()){
						// split takes a regular expression in which | means alternation, so each |
						// is first swapped for §§ and the text is split on that. Example:
						// DAMAGE_ALL:3|FIRE_ASPECT:1 gives two parts; for the first, the substring
						// from the colon is :3, which becomes level 3.
						for (String part : enchantments.replace("|", "§§").split("§§")){
							String lvl = part.substring(part.indexOf(":"));
							int level = Integer.parseInt(lvl.replace(":", ""));
							// The name is the part before the colon, whatever the level's digits.
							String enchname = part.substring(0, part.indexOf(":")).trim();
							piece.addUnsafeEnchantment(Enchantment.getByName(enchname), level);
							
						}
					}
						// Several ids under one slot each overwrite that slot's entry, so the last
						// one read is kept; a slot name that matches none of these is built but
						// not stored.
						if (equipment.equalsIgnoreCase("hand"))
							eq.put(CommandReload.EQ_WEAPON, piece);
						if (equipment.equalsIgnoreCase("boot"))
							eq.put(CommandReload.EQ_BOOTS, piece);
						if (equipment.equalsIgnoreCase("leggings"))
							eq.put(CommandReload.EQ_LEGG, piece);
						if (equipment.equalsIgnoreCase("helmet"))
							eq.put(CommandReload.EQ_HELMET, piece);
						if (equipment.equalsIgnoreCase("chestplate"))
							eq.put(CommandReload.EQ_CHEST, piece);
					
				}
			}
			
			
			ArrayList<Integer> itemList = new ArrayList<>();
			// Drop keys are numeric item ids, so a mob can list each item id at most once;
			// non-numeric keys are skipped, as with equipment.
			for (String dropid : c.getConfigurationSection("drops").getKeys(false)){
				int item = -1;
				try{
					item = Integer.parseInt(dropid);
				}catch(Exception ex){ex.printStackTrace();}
				if (item != -1)
					itemList.add(item);
			}
			//load all normal drop items
			for (Integer number : itemList){
				// chance may be written with a decimal point, for example 0.5, or as a whole number.
				double chance = c.getDouble("drops." + number + ".chance");
				int specialtype = (Integer) c.get("drops." + number + ".specialtype");
				int amount = (Integer) c.get("drops." + number + ".amount");
				// displayname must be present for each drop, since isEmpty is called on it; an
				// empty string leaves the item's name alone.
				String displ = c.getString("drops." + number + ".displayname");
				String cench = c.getString("drops." + number + ".enchantments");
								
				// The data value goes through Byte.parseByte, so specialtype must lie within -128
				// to 127, or a NumberFormatException stops the load.
				ItemStack drop = new ItemStack(MaterialEnum.fromId(number).getMaterial(), amount, Byte.parseByte(Integer.valueOf(specialtype).toString()));//SPECIALTYPE

				if (!displ.isEmpty())//IF NO DISPLAYNAME IS GIVEN thereis no must
				{
					ItemMeta im = drop.getItemMeta();
					displ = ChatColor.translateAlternateColorCodes('&', displ);
					im.setDisplayName(displ);
					drop.setItemMeta(im);
				}
				
				
				
				// Uses the same NAME:level format and | separator as the equipment enchantments
				// above.
				if (((cench != null && !cench.isEmpty())))
				for (String part : cench.replace("|", "§§").split("§§")){
					String lvl = part.substring(part.indexOf(":"));
					int level = Integer.parseInt(lvl.replace(":", ""));
					String enchname = part.substring(0, part.indexOf(":")).trim();
					drop.addUnsafeEnchantment(Enchantment.getByName(enchname), level);
					
				}
					
				
				
				// A lores section must exist under every drop; its values become the lore lines in
				// key order, with no colour code translation.
				if (c.getConfigurationSection("drops." + number + ".lores").getKeys(false).size() > 0)
				{
					
					List<String> lorelist = new ArrayList<String>();
				for (Iterator<String> iterator = c.getConfigurationSection("drops." + number + ".lores").getKeys(false).iterator(); iterator.hasNext();)
				{
					String id = iterator.next();
					String loreline = c.getString("drops." + number + ".lores." + id);
					lorelist.add(loreline);
					
				}
				ItemMeta im = drop.getItemMeta();
				im.setLore(lorelist);
				drop.setItemMeta(im);
				}
				// The death handler reads this map through SAV_DROPS.
				drops.put(drop, chance);
				
				
				
			}
			
			
			// The mob's key is the file name minus .yml, so zombie1.yml is stored as zombie1, the
			// name that checkMob and the death handler look up.
			String name = f.getName().replace(".yml", "");
			{
				HashMap<String, Object> data = new HashMap<>();
				 data.put(SAV_NAME, name);
				 data.put(SAV_TYPE, type);
				 // Health is stored as a Double while burn stays an Integer, so readers of the map
				 // must cast to those types.
				 data.put(SAV_HEALTH, health);
				 data.put(SAV_BURN, burn);
				 data.put(SAV_DISPLAYNAME, displayname);
				 data.put(SAV_POTIONS, effects);
				 data.put(SAV_DROPS, drops);
				 data.put(SAV_EQ, eq);
				 presavedmobs.put(name, data);
			}
		}
	}
	
	public static void reloadCfg(){
		ConfigFactory.reloadConfig();
	}

}
