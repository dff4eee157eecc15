// Stand-in for the host (CraftBukkit): a flat in-memory world. Below y=64 every block is stone, above it air,
// until changed; it holds the living entities, the items on the ground and the spawners' tile entities.
package org.bukkit.craftbukkit.v1_7_R1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_7_R1.TileEntityMobSpawner;
import net.minecraft.server.v1_7_R1.WorldServer;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftSkeleton;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;

public class CraftWorld implements World {
	private final String name;
	private final PluginManager events;
	private final WorldServer handle = new WorldServer(this);
	private final Map<String, Material> types = new HashMap<String, Material>();
	private final Map<String, Byte> data = new HashMap<String, Byte>();
	private final Map<String, TileEntityMobSpawner> tiles = new HashMap<String, TileEntityMobSpawner>();
	private final List<CraftLivingEntity> entities = new ArrayList<CraftLivingEntity>();
	private final List<String> ground = new ArrayList<String>();
	private int nextId = 1;

	public CraftWorld(String name, PluginManager events) {
		this.name = name;
		this.events = events;
	}

	private static String key(int x, int y, int z) {
		return x + " " + y + " " + z;
	}

	public WorldServer getHandle() {
		return handle;
	}

	public String getName() {
		return name;
	}

	public Material getType(int x, int y, int z) {
		Material m = types.get(key(x, y, z));
		return m != null ? m : y < 64 ? Material.STONE : Material.AIR;
	}

	/** Sets a block's type with data 0; a mob spawner gets its tile entity, any other block loses it. */
	public void setType(int x, int y, int z, Material type) {
		String k = key(x, y, z);
		types.put(k, type);
		data.remove(k);
		if (type != Material.MOB_SPAWNER)
			tiles.remove(k);
		else if (!tiles.containsKey(k))
			tiles.put(k, new TileEntityMobSpawner());
	}

	public byte getData(int x, int y, int z) {
		Byte b = data.get(key(x, y, z));
		return b == null ? 0 : b;
	}

	public void setData(int x, int y, int z, byte value) {
		data.put(key(x, y, z), value);
	}

	public TileEntityMobSpawner getTileEntity(int x, int y, int z) {
		return tiles.get(key(x, y, z));
	}

	public Block getBlockAt(int x, int y, int z) {
		return new Block(this, x, y, z);
	}

	public Block getBlockAt(Location l) {
		return getBlockAt(l.getBlockX(), l.getBlockY(), l.getBlockZ());
	}

	/**
	 * Always 0 64 0 here; a real world returns its stored spawn point.
	 */
	public Location getSpawnLocation() {
		return new Location(this, 0, 64, 0);
	}

	/** A plug-in's spawn. */
	public LivingEntity spawnEntity(Location l, EntityType type) {
		return spawn(l, type, SpawnReason.CUSTOM);
	}

	/** Makes the entity with 20 of 20 health and fires its spawn event; a cancelled spawn takes it away again. */
	public CraftLivingEntity spawn(Location l, EntityType type, SpawnReason reason) {
		CraftLivingEntity e = type == EntityType.SKELETON ? new CraftSkeleton(nextId++, l) : new CraftLivingEntity(nextId++, type, l);
		entities.add(e);
		CreatureSpawnEvent event = new CreatureSpawnEvent(e, reason);
		events.callEvent(event);
		if (event.isCancelled())
			entities.remove(e);
		return e;
	}

	/** The entity dies: listeners hear of it, then it is gone. */
	public void kill(CraftLivingEntity e) {
		events.callEvent(new EntityDeathEvent(e));
		entities.remove(e);
	}

	public List<CraftLivingEntity> getEntities() {
		return new ArrayList<CraftLivingEntity>(entities);
	}

	/**
	 * Only records a line; Bukkit's spawns an item entity near the place and returns it.
	 */
	public void dropItemNaturally(Location l, ItemStack item) {
		ground.add(item + " at " + l.getBlockX() + " " + l.getBlockY() + " " + l.getBlockZ());
	}

	/** The items on the ground, each with its place. */
	public List<String> getGround() {
		return new ArrayList<String>(ground);
	}

	/** Effects are only seen by players' clients, which this server has none of. */
	public void playEffect(Location l, Effect effect, int data) {
	}
}
