// Stand-in for the host (Bukkit API): a living entity, with the members that the plug-in calls.
package org.bukkit.entity;

import java.util.Collection;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.potion.PotionEffect;

/**
 * Declares only these members; Bukkit's interface also extends Entity and Damageable and has many
 * more.
 */
public interface LivingEntity {
	EntityType getType();

	Location getLocation();

	double getHealth();

	void setHealth(double health);

	double getMaxHealth();

	void setMaxHealth(double health);

	int getFireTicks();

	void setFireTicks(int ticks);

	String getCustomName();

	void setCustomName(String name);

	boolean isCustomNameVisible();

	void setCustomNameVisible(boolean visible);

	boolean addPotionEffect(PotionEffect effect, boolean force);

	Collection<PotionEffect> getActivePotionEffects();

	EntityEquipment getEquipment();

	void setCanPickupItems(boolean pickup);

	void setMetadata(String key, FixedMetadataValue value);

	boolean hasMetadata(String key);

	List<FixedMetadataValue> getMetadata(String key);
}
