/*
 * Lowers a location toward the ground, looking at most five blocks down. While the blocks below
 * are air it keeps stepping down, stops at the deepest air block within five and prints the
 * offset. If the block just below is not air, the location comes back as it was.
 */
package emp.HellFire.Cmobs;

import org.bukkit.Location;
import org.bukkit.Material;

public class LocationHelper {
	public static Location floor(Location l){
		// each check works on a copy so the offsets stay relative to the original location
		if (l.getWorld().getBlockAt(l.clone().add(0, -1, 0)).getType().equals(Material.AIR)){
			if (l.getWorld().getBlockAt(l.clone().add(0, -2, 0)).getType().equals(Material.AIR)){
				if (l.getWorld().getBlockAt(l.clone().add(0, -3, 0)).getType().equals(Material.AIR)){
					if (l.getWorld().getBlockAt(l.clone().add(0, -4, 0)).getType().equals(Material.AIR)){
						if (l.getWorld().getBlockAt(l.clone().add(0, -5, 0)).getType().equals(Material.AIR)){
							System.out.println(-5);
							// add moves the passed Location itself, so the caller's object changes
							// as well.
							return l.add(0, -5, 0);
						}
						System.out.println(-4);
						return l.add(0, -4, 0);
					}
					System.out.println(-3);
					return l.add(0, -3, 0);
				}
				System.out.println(-2);
				// Example: with air one and two blocks down and stone at three, the location is
				// moved down two and rests on the stone.
				return l.add(0, -2, 0);
			}
			System.out.println(-1);
			return l.add(0, -1, 0);
		}
		return l;
	}
}
