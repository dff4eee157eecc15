// Stand-in for the host (Bukkit API): a block of a world; equal to any other at the same place.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_7_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_7_R1.block.CraftCreatureSpawner;

public final class Block {
	private final CraftWorld world;
	private final int x, y, z;

	public Block(CraftWorld world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public Location getLocation() {
		return new Location(world, x, y, z);
	}

	public Material getType() {
		return world.getType(x, y, z);
	}

	public void setType(Material type) {
		world.setType(x, y, z, type);
	}

	public byte getData() {
		return world.getData(x, y, z);
	}

	public void setData(byte data) {
		world.setData(x, y, z, data);
	}

	/** A mob spawner's state reaches its tile entity; any other block gets a plain state. */
	public BlockState getState() {
		if (getType() == Material.MOB_SPAWNER)
			return new CraftCreatureSpawner(this, world.getHandle().getTileEntity(x, y, z));
		return new BlockState(this);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Block))
			return false;
		Block b = (Block) o;
		return b.world == world && b.x == x && b.y == y && b.z == z;
	}

	@Override
	public int hashCode() {
		return ((x * 31 + y) * 31 + z) * 31 + world.getName().hashCode();
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
