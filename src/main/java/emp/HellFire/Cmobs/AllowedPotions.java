package emp.HellFire.Cmobs;

/**
 * Holds only the potion name list, with no state of its own.
 */
public class AllowedPotions {
	/**
	 * Upper-case names that PotionEffectType.getByName knows; the list in CommandPotion's message is
	 * typed by hand and must be kept in step with this one.
	 */
	public static final String[] potion_arr = {"SPEED", "SLOW", "FAST_DIGGING", "SLOW_DIGGING", "INCREASE_DAMAGE",
			"HEAL", "HARM", "JUMP", "CONFUSION", "REGENERATION", "DAMAGE_RESISTANCE", "FIRE_RESISTANCE",
			"WATER_BREATHING", "INVISIBILITY", "BLINDNESS", "NIGHT_VISION", "HUNGER", "WEAKNESS", "POISON", "WITHER"};

}
