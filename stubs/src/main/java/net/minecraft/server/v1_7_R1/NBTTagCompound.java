// Stand-in for the host (Minecraft server): a compound tag of named values, in the order they were set.
package net.minecraft.server.v1_7_R1;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	/**
	 * Keys print in the order they were set; the game's compound keeps them in a hash map, so its
	 * text order is not fixed.
	 */
	private final Map<String, Object> map = new LinkedHashMap<String, Object>();

	public void set(String key, NBTBase value) {
		map.put(key, value);
	}

	public void setString(String key, String value) {
		map.put(key, value);
	}

	public void setInt(String key, int value) {
		map.put(key, value);
	}

	public void setShort(String key, short value) {
		map.put(key, value);
	}

	public void setByte(String key, byte value) {
		map.put(key, value);
	}

	public void setFloat(String key, float value) {
		map.put(key, new NBTTagFloat(value));
	}

	public Object get(String key) {
		return map.get(key);
	}

	public String getString(String key) {
		Object value = map.get(key);
		return value instanceof String ? (String) value : "";
	}

	public NBTTagCompound getCompound(String key) {
		Object value = map.get(key);
		return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
	}

	public boolean hasKey(String key) {
		return map.containsKey(key);
	}

	public void remove(String key) {
		map.remove(key);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Object> e : map.entrySet())
			sb.append(sb.length() > 1 ? "," : "").append(e.getKey()).append(':').append(show(e.getValue()));
		return sb.append('}').toString();
	}
}
