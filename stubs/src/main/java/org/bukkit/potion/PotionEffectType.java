// Stand-in for the host (Bukkit API): potion effect types, with the game's ids 1 to 20 in this order.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, SLOW, FAST_DIGGING, SLOW_DIGGING, INCREASE_DAMAGE, HEAL, HARM, JUMP, CONFUSION, REGENERATION, DAMAGE_RESISTANCE,
	FIRE_RESISTANCE, WATER_BREATHING, INVISIBILITY, BLINDNESS, NIGHT_VISION, HUNGER, WEAKNESS, POISON, WITHER;

	public int getId() {
		return ordinal() + 1;
	}

	public String getName() {
		return name();
	}

	/** The type of that name, or null. */
	public static PotionEffectType getByName(String name) {
		// Exact case only; Bukkit ignores case.
		for (PotionEffectType t : values())
			if (t.name().equals(name))
				return t;
		return null;
	}
}
