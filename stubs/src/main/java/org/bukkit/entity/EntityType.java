// Stand-in for the host (Bukkit API): the entity types that the plug-in spawns, with the game's names.
package org.bukkit.entity;

public enum EntityType {
	ZOMBIE("Zombie"), SKELETON("Skeleton"), PIG_ZOMBIE("PigZombie"), CREEPER("Creeper"), WOLF("Wolf"), SPIDER("Spider"),
	CAVE_SPIDER("CaveSpider"), BLAZE("Blaze"), SILVERFISH("Silverfish"), ENDERMAN("Enderman");

	private final String name;

	EntityType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
