package emp.HellFire.Cmobs.ConfigHandling;

import emp.HellFire.Cmobs.Main;

import java.util.HashMap;
import java.util.Random;

import org.bukkit.event.entity.CreatureSpawnEvent;

/**
 * Replaces natural spawns by the custom mobs listed in config.yml.
 */
public class RandomSpawner {

	private Random r = new Random();

	public RandomSpawner(){
	}

	public void handle(CreatureSpawnEvent ev){
		// The plug-in's own spawns come as CUSTOM; replacing them would start another spawn each time.
		if (ev.getSpawnReason() != CreatureSpawnEvent.SpawnReason.NATURAL)
			return;
		// A roll from 1 to 100 passes at or under Frequency, as onEntityDeath rolls drops.
		if (r.nextInt(100) + 1 > Main.freq)
			return;
		
		// Only listed mobs whose file is loaded take part, each weighted by its FREQUENCY.
		int total = 0;
		for (String name : Main.readConfig.keySet()){
			if (Main.checkMob(name))
				total += (Integer) Main.readConfig.get(name).get(Main.CFG_FREQ);
		}
		// Nothing is cancelled here, and nextInt would throw on a bound of 0.
		if (total <= 0)
			return;
		
		// A weighted pick. With Bob at 5 and Ann at 15 the total is 20: picks 0 to 4 give Bob, 5
		// to 19 give Ann.
		int pick = r.nextInt(total);
		for (String name : Main.readConfig.keySet()){
			if (!Main.checkMob(name))
				continue;
			HashMap<String, Object> data = Main.readConfig.get(name);
			pick -= (Integer) data.get(Main.CFG_FREQ);
			if (pick < 0){
				// The cancel comes only once a mob is chosen, so a spawn with no pick stays.
				ev.setCancelled(true);
				// When group spawn is off, one mob replaces the natural one whatever GRPAMOUNT
				// holds.
				int amount = (Boolean) data.get(Main.CFG_GRPSP) ? (Integer) data.get(Main.CFG_GRPAM) : 1;
				for (int i = 0; i < amount; i++){
					// A fresh copy each time, so no spawn shares or moves another's location.
					Main.spawnCmob(ev.getLocation().clone(), name);
				}
				return;
			}
		}
	}

}
