// Stand-in for the host (Minecraft server): a list tag.
package net.minecraft.server.v1_7_R1;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> list = new ArrayList<NBTBase>();

	/**
	 * Takes any tag here; the game's list drops one whose type differs from the first.
	 */
	public void add(NBTBase value) {
		list.add(value);
	}

	public NBTBase get(int i) {
		return list.get(i);
	}

	public int size() {
		return list.size();
	}

	@Override
	public String toString() {
		return list.toString().replace(", ", ",");
	}
}
