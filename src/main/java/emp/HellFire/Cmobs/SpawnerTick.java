/*
 * Runs the plugin's custom spawners from a repeating task that fires every 20 ticks and lowers
 * each spawner's countdown in Main.spawners. When a countdown reaches zero, 1 to 3 mobs of the
 * kind named in Main.mobinspawner are spawned through Main.spawnCmob at random open spots near the
 * spawner, and the countdown is reset. Creating an instance starts the timer, so Main.plugin must
 * already be set.
 */
package emp.HellFire.Cmobs;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;

public class SpawnerTick {
	
	public SpawnerTick() {
		// A delay and period of 20 ticks run tick once a second on the server thread, and each new
		// instance schedules another timer.
		Bukkit.getScheduler().runTaskTimer(Main.plugin, new Runnable() {

			@Override
			public void run() {
				tick();
			}
			
		}, 20L, 20L);
	}
	
	private void tick() {
		for(Block b : Main.spawners.keySet()) {
			int countdown = Main.spawners.get(b);
			countdown--;
			if(countdown <= 0) {
				List<Location> locations = spawnLocations(b.getLocation());
				if(locations != null && !locations.isEmpty()) {
					Random r = new Random();
					String mob = Main.mobinspawner.get(b);
					b.getWorld().playEffect(b.getLocation(), Effect.MOBSPAWNER_FLAMES, 0);
					// This makes 1 to 3 attempts, each at a random candidate, so the same spot can
					// be chosen more than once.
					for(int i = r.nextInt(3) + 1; i > 0; i--) {
						Location l = locations.get(r.nextInt(locations.size()));
						l.getWorld().playEffect(l, Effect.MOBSPAWNER_FLAMES, 0);
						// Skip locations with a zero coordinate
						if(l.getBlockX() == 0 || l.getBlockY() == 0 || l.getBlockZ() == 0)
							continue;
						// Centres the mob horizontally on the block, on a copy, since a location may be chosen again.
						l = l.clone().add(0.5, 0, 0.5);
						try {
							Main.spawnCmob(l, mob);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				// Reset counter to a random value between 20 and 29 ticks of this timer
				Main.spawners.put(b, (20 + new Random().nextInt(10)));
			} else {
				Main.spawners.put(b, countdown);
			}
		}
	}
	
	/**
	 * Scans the 9×9×9 cube of 729 blocks around the spawner. A block qualifies when it and the
	 * block above are air, water or of null type. The method returns null when none qualify, and
	 * tick checks for this.
	 */
	private List<Location> spawnLocations(Location l) {
		List<Location> loclist = new ArrayList<Location>();	
		List<Block> blist = new ArrayList<Block>();
		for(int x = -4; x <= 4; x++) {
			for(int y = -4; y <= 4; y++) {
				for(int z = -4; z <= 4; z++) {
					Location t = new Location(l.getWorld(), l.getBlockX() + x, l.getBlockY() + y, l.getBlockZ() + z);
					Block b = l.getWorld().getBlockAt(t);
					blist.add(b);
				}
			}
		}
		int count = 0;
		for(Block b : blist) {
			if(b.getType() == null || b.getType().equals(Material.AIR) || b.getType().equals(Material.STATIONARY_WATER) || b.getType().equals(Material.WATER)) {
				Material m = b.getWorld().getBlockAt(b.getX(), b.getY() + 1, b.getZ()).getType();
				count++;
				if(m == null || m.equals(Material.AIR) || m.equals(Material.STATIONARY_WATER) || m.equals(Material.WATER)) {
					loclist.add(b.getLocation());
				} else {
					count--;
				}
			}
		}
		if(count == 0) {
			return null;
		} else {
			return loclist;
		}
	}

}
