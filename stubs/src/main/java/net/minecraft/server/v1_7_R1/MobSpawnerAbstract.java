// Stand-in for the host (Minecraft server): the spawning logic of a spawner, with the entity id it spawns and its data.
package net.minecraft.server.v1_7_R1;

public abstract class MobSpawnerAbstract {
	public TileEntityMobSpawnerData spawnData;
	private String mobName = "Pig";

	/** Sets the id of the entity that the spawner makes. */
	public void a(String mobName) {
		this.mobName = mobName;
	}

	public String getMobName() {
		return mobName;
	}

	@Override
	public String toString() {
		return "MobSpawner[" + mobName + (spawnData == null ? "" : ", " + spawnData) + "]";
	}
}
