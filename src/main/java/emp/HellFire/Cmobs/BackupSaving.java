/*
 * Keeps the custom spawner maps in Main across restarts through down.yml in the plugin data
 * folder. save writes a world;x;y;z key for each spawner block, with its mob name as the value,
 * plus a locs list of those keys. load reads them back, refills both maps and then deletes the
 * file.
 */
package emp.HellFire.Cmobs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;

public class BackupSaving {
	/**
	 * Built when the class is first used, so Main.plugin must already be set by then.
	 */
	public static File downFile = new File(Main.plugin.getDataFolder(), "down.yml");
	
	public static void save(){
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(downFile);
		List<String> loclist = new ArrayList<>();
		try{
			for (Block b : Main.spawners.keySet()){
				Location l = b.getLocation();
				
				String loc = l.getWorld().getName() + ";" + l.getBlockX() + ";" + l.getBlockY() + ";" + l.getBlockZ();
				loclist.add(loc);
				cfg.set(loc, Main.mobinspawner.get(b));
			}
			cfg.set("locs", loclist);
			cfg.save(downFile);
		}catch(Throwable e){
			e.printStackTrace();
		}
	
	}
	
	public static void load(){
		Main.spawners.clear();
		Main.mobinspawner.clear();
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(downFile);
		List<String> list = cfg.getStringList("locs");
		for (String loc : list){
			String mobinspawner = cfg.getString(loc);
			String[] spl = loc.split(";");
			Location l = new Location(Bukkit.getWorld(spl[0]), Integer.parseInt(spl[1]), Integer.parseInt(spl[2]), Integer.parseInt(spl[3]));
			// A spawner of a world that is not loaded is skipped.
			if (l.getWorld() == null)
				continue;
			Block b = l.getWorld().getBlockAt(l);
			if (b.getType().equals(Material.MOB_SPAWNER)){
				// Each restored spawner starts with a value from 20 to 29, since nextInt(10)
				// yields 0 to 9.
				Main.spawners.put(b, 20 + new Random().nextInt(10));
				Main.mobinspawner.put(b, mobinspawner);
			}
		}
		
		downFile.delete();
	}
}
