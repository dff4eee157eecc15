// Stand-in for the host (CraftBukkit): a living entity of the in-memory world.
package org.bukkit.craftbukkit.v1_7_R1.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_7_R1.Entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Keeps a mob's state as plain fields with no ticking, so fire ticks and potion effects stay as
 * set and never run down as they do in the game.
 */
public class CraftLivingEntity extends CraftEntity implements LivingEntity {
	private final int id;
	private final EntityType type;
	private final Location location;
	private final Entity handle = new Entity(this);
	private final EntityEquipment equipment = new EntityEquipment();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private final Map<String, List<FixedMetadataValue>> metadata = new HashMap<String, List<FixedMetadataValue>>();
	private double health = 20, maxHealth = 20;
	private int fireTicks;
	private String customName;
	private boolean nameVisible, pickup = true;

	public CraftLivingEntity(int id, EntityType type, Location location) {
		this.id = id;
		this.type = type;
		this.location = location.clone();
	}

	public int getEntityId() {
		return id;
	}

	@Override
	public Entity getHandle() {
		return handle;
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return location.clone();
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		if (health < 0 || health > maxHealth)
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", not " + health);
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	/**
	 * Any value is accepted here, zero and negative included, whereas CraftBukkit rejects a max
	 * health that is not above zero.
	 */
	public void setMaxHealth(double health) {
		maxHealth = health;
		this.health = Math.min(this.health, health);
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public boolean isCustomNameVisible() {
		return nameVisible;
	}

	public void setCustomNameVisible(boolean visible) {
		nameVisible = visible;
	}

	public boolean addPotionEffect(PotionEffect effect, boolean force) {
		if (effects.containsKey(effect.getType()) && !force)
			return false;
		effects.put(effect.getType(), effect);
		return true;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<PotionEffect>(effects.values());
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}

	public void setCanPickupItems(boolean pickup) {
		this.pickup = pickup;
	}

	/**
	 * Each call appends, so a key set twice keeps both values; Bukkit's metadata store instead
	 * replaces the value from the same plug-in.
	 */
	public void setMetadata(String key, FixedMetadataValue value) {
		List<FixedMetadataValue> values = metadata.get(key);
		if (values == null)
			metadata.put(key, values = new ArrayList<FixedMetadataValue>());
		values.add(value);
	}

	public boolean hasMetadata(String key) {
		return metadata.containsKey(key);
	}

	public List<FixedMetadataValue> getMetadata(String key) {
		List<FixedMetadataValue> values = metadata.get(key);
		return values == null ? new ArrayList<FixedMetadataValue>() : values;
	}

	/** One line for the server's entity list. */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("#" + id + " " + type);
		if (this instanceof CraftSkeleton)
			sb.append(" (").append(((CraftSkeleton) this).getSkeletonType()).append(')');
		sb.append(" at ").append(location.getBlockX()).append(' ').append(location.getBlockY()).append(' ')
				.append(location.getBlockZ());
		sb.append(" health ").append(health).append('/').append(maxHealth);
		if (customName != null)
			sb.append(" name '").append(customName).append(nameVisible ? "' shown" : "' hidden");
		sb.append(" fire ").append(fireTicks);
		if (!effects.isEmpty())
			sb.append(" effects ").append(effects.values());
		sb.append(equipment);
		if (!pickup)
			sb.append(" no-pickup");
		List<FixedMetadataValue> file = getMetadata("CustomMobs-Filename");
		if (!file.isEmpty())
			sb.append(" CustomMobs-Filename=").append(file.get(0).asString());
		return sb.toString();
	}
}
