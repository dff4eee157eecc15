// Stand-in for the host (CraftBukkit): a spawner's state, holding the server's tile entity in the field 'spawner'.
package org.bukkit.craftbukkit.v1_7_R1.block;

import net.minecraft.server.v1_7_R1.TileEntityMobSpawner;

import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;

/**
 * Has none of CraftBukkit's spawner methods.
 */
public class CraftCreatureSpawner extends CreatureSpawner {
	private final TileEntityMobSpawner spawner;

	public CraftCreatureSpawner(Block block, TileEntityMobSpawner spawner) {
		super(block);
		this.spawner = spawner;
	}
}
