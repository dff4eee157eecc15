/*
 * Holds eleven mob type names, both as an uppercase list backed by a private array and as a
 * hand-written comma-separated string for messages.
 */
package emp.HellFire.Cmobs;

import java.util.Arrays;
import java.util.List;

public class AllowedMobs {
	private static String[] arr_mobs = {"ZOMBIE", "SKELETON", "PIGMAN", "CREEPER", "WOLF", "SPIDER", "CAVESPIDER",
			"BLAZE", "SILVERFISH", "ENDERMAN","WITHERSKELETON"};
	public static final List<String> MOBS = Arrays.asList(arr_mobs);
	
	public static final String MOBS_AS_STRING = "Zombie, Skeleton, Pigman, Creeper, Wolf, Spider, Cavespider, Blaze, Silverfish, Enderman, Witherskeleton";

}
