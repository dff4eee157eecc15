// Stand-in for the host (Bukkit API): a material with its data byte.
package org.bukkit.material;

import org.bukkit.Material;

public class MaterialData {
	private final Material type;
	private final byte data;

	/** The material of that id, with data 0. */
	public MaterialData(int typeId) {
		this(Material.getMaterial(typeId), (byte) 0);
	}

	public MaterialData(Material type, byte data) {
		this.type = type;
		this.data = data;
	}

	public Material getItemType() {
		return type;
	}

	public byte getData() {
		return data;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MaterialData && ((MaterialData) o).type == type && ((MaterialData) o).data == data;
	}

	@Override
	public int hashCode() {
		return (type == null ? 0 : type.hashCode()) * 31 + data;
	}

	@Override
	public String toString() {
		return type + "(" + data + ")";
	}
}
