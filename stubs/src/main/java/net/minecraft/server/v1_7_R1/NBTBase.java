// Stand-in for the host (Minecraft server): a value of a named binary tag.
package net.minecraft.server.v1_7_R1;

public abstract class NBTBase {
	/** Writes a plain tag value the way the game's text form shows it. */
	static String show(Object v) {
		if (v instanceof String)
			return "\"" + v + "\"";
		if (v instanceof Short)
			return v + "s";
		if (v instanceof Byte)
			return v + "b";
		return String.valueOf(v);
	}
}
