// Stand-in for the host (Bukkit API): an item's display name and lore; subclasses hold what some materials add.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.Material;

/**
 * Here a concrete class; in Bukkit, ItemMeta is an interface that the server implements.
 */
public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;

	/** The meta type that a material calls for; null for air. */
	public static ItemMeta forType(Material type) {
		switch (type) {
		case AIR: return null;
		case LEATHER_HELMET: case LEATHER_CHESTPLATE: case LEATHER_LEGGINGS: case LEATHER_BOOTS: return new LeatherArmorMeta();
		case SKULL_ITEM: return new SkullMeta();
		case POTION: return new PotionMeta();
		default: return new ItemMeta();
		}
	}

	/**
	 * An empty name counts as one here, whereas CraftBukkit's meta reports no display name for an
	 * empty string.
	 */
	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	@Override
	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && o.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore);
	}

	@Override
	public String toString() {
		return (displayName == null ? "" : " named '" + displayName + "'") + (hasLore() ? " lore " + lore : "");
	}
}
