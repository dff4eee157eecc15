// Stand-in for the host (Minecraft server): the server side of a world, reached by block ids.
package net.minecraft.server.v1_7_R1;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_7_R1.CraftWorld;

public class WorldServer {
	private final CraftWorld world;

	public WorldServer(CraftWorld world) {
		this.world = world;
	}

	public boolean setTypeId(int x, int y, int z, int id) {
		world.setType(x, y, z, Material.getMaterial(id));
		return true;
	}

	public TileEntityMobSpawner getTileEntity(int x, int y, int z) {
		return world.getTileEntity(x, y, z);
	}
}
