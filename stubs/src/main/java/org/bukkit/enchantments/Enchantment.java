// Stand-in for the host (Bukkit API): the enchantments that the plug-in and its users name, with the game's ids.
package org.bukkit.enchantments;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL(0), THORNS(7), DAMAGE_ALL(16), KNOCKBACK(19), FIRE_ASPECT(20), DURABILITY(34);

	private final int id;

	Enchantment(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name();
	}

	/** The enchantment of that name, or null. */
	public static Enchantment getByName(String name) {
		for (Enchantment e : values())
			if (e.name().equals(name))
				return e;
		return null;
	}
}
