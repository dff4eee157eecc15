// Stand-in for the host (Bukkit API): visual effects a world can play.
package org.bukkit;

public enum Effect {
	MOBSPAWNER_FLAMES
}
