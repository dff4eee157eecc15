package emp.HellFire.Cmobs.ConfigHandling;

import emp.HellFire.Cmobs.Main;

import java.util.HashMap;

public class ConfigFactory {

	/**
	 * Refills Main.freq and Main.readConfig from Main.config. A listed name without its SavMobs
	 * values reads them as 0, false and 0.
	 */
	public static void reloadConfig(){
		// A missing Frequency reads as 0, which turns random spawns off.
		Main.freq = Main.config.getInt("Frequency");
		// This is cleared first, so mobs dropped from SavList lose their entry on reload.
		Main.readConfig.clear();
		for (String name : Main.config.getStringList("SavList")){
			String path = "SavMobs." + name + ".";
			HashMap<String, Object> data = new HashMap<>();
			data.put(Main.CFG_FREQ, Main.config.getInt(path + Main.CFG_FREQ));
			data.put(Main.CFG_GRPSP, Main.config.getBoolean(path + Main.CFG_GRPSP));
			data.put(Main.CFG_GRPAM, Main.config.getInt(path + Main.CFG_GRPAM));
			Main.readConfig.put(name, data);
		}
	}

}
