// Stand-in for the host (Minecraft server): one entry of what a spawner spawns: a type and its tag.
package net.minecraft.server.v1_7_R1;

public class TileEntityMobSpawnerData {
	public final NBTTagCompound tag;
	public final String type;

	public TileEntityMobSpawnerData(MobSpawnerAbstract spawner, NBTTagCompound tag, String type) {
		this.tag = tag;
		this.type = type;
	}

	@Override
	public String toString() {
		return type + " " + tag;
	}
}
