// Stand-in for the host (Bukkit API): the state of a mob spawner block.
package org.bukkit.block;

public abstract class CreatureSpawner extends BlockState {
	protected CreatureSpawner(Block block) {
		super(block);
	}
}
