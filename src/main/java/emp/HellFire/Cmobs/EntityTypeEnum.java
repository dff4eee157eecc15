package emp.HellFire.Cmobs;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.EntityType;

/**
 * Maps each mob type name of AllowedMobs to a Bukkit EntityType. The lookup map is filled once,
 * when the class initialises, and is never changed afterwards.
 */
public enum EntityTypeEnum {
	ZOMBIE("Zombie", EntityType.ZOMBIE),
	SKELETON("Skeleton", EntityType.SKELETON),
	PIGMAN("Pigman", EntityType.PIG_ZOMBIE),
	CREEPER("Creeper", EntityType.CREEPER),
	WOLF("Wolf", EntityType.WOLF),
	SPIDER("Spider", EntityType.SPIDER),
	CAVESPIDER("Cavespider", EntityType.CAVE_SPIDER),
	BLAZE("Blaze", EntityType.BLAZE),
	SILVERFISH("Silverfish", EntityType.SILVERFISH),
	ENDERMAN("Enderman", EntityType.ENDERMAN),
	// A plain skeleton; the spawner switches it to the wither type.
	WITHERSKELETON("Witherskeleton", EntityType.SKELETON);
	
	/**
	 * This is the lookup key used by fromName, separate from Enum.name().
	 */
	private String name;
	private EntityType type;
	
	// Lookup by name
	private static final Map<String, EntityTypeEnum> NAME_MAP = new HashMap<String, EntityTypeEnum>();
	
	// register the enum names for lookups
	static {
		// If two constants shared a name, only the later one would stay in the map.
		for (EntityTypeEnum i : EntityTypeEnum.values()) {
			NAME_MAP.put(i.name, i);
		}
	}
	
	/**
	 * Constructs the enum semantic
	 * @param name the name
	 * @param type the EntityType
	 */
	private EntityTypeEnum(String name, EntityType type) {
		this.name = name;
		this.type = type;
	}
	
	/**
	 * Gets the enum object via its name, ignoring case.
	 * @param name the name of the enum we want to have
	 * @return the enum object; null if invalid name
	 */
	public static EntityTypeEnum fromName(String name) {
		if(name == null) {
			return null;
		}
		// The keys keep their mixed case, and HashMap can't look up ignoring case, so every entry
		// is scanned.
		for(Map.Entry<String, EntityTypeEnum> e : NAME_MAP.entrySet()) {
			if(e.getKey().equalsIgnoreCase(name)) {
				return e.getValue();
			}
		}
		return null; // if there is no match
	}
	
	/**
	 * Gets the name of the type
	 * @return the name of the type
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Gets the EntityType (Bukkit)
	 * @return the EntityType (Bukkit)
	 */
	public EntityType getEntityType() {
		return type;
	}
}
