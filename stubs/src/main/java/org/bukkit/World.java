// Stand-in for the host (Bukkit API): a world, as the plug-in calls it.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public interface World {
	String getName();

	Block getBlockAt(int x, int y, int z);

	Block getBlockAt(Location l);

	Location getSpawnLocation();

	LivingEntity spawnEntity(Location l, EntityType type);

	void dropItemNaturally(Location l, ItemStack item);

	void playEffect(Location l, Effect effect, int data);
}
