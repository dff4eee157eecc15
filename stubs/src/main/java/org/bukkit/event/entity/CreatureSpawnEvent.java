// Stand-in for the host (Bukkit API): a creature is about to spawn; cancelled, it is taken away.
package org.bukkit.event.entity;

import org.bukkit.Location;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;

public class CreatureSpawnEvent extends Event {
	/**
	 * Bukkit has many more, such as SPAWNER.
	 */
	public enum SpawnReason {
		NATURAL, CUSTOM
	}

	private final LivingEntity entity;
	private final SpawnReason reason;
	private boolean cancelled;

	public CreatureSpawnEvent(LivingEntity entity, SpawnReason reason) {
		this.entity = entity;
		this.reason = reason;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public Location getLocation() {
		return entity.getLocation();
	}

	public SpawnReason getSpawnReason() {
		return reason;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
