// Stand-in for the host (Minecraft server): the tile entity of a mob spawner block.
package net.minecraft.server.v1_7_R1;

public class TileEntityMobSpawner {
	private final MobSpawnerAbstract spawner = new MobSpawnerAbstract() {
	};

	public MobSpawnerAbstract a() {
		return spawner;
	}
}
