// Stand-in for the host (Bukkit API): the owner of a player skull.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	private String owner;

	public String getOwner() {
		return owner;
	}

	/**
	 * Always true; Bukkit refuses names over 16 characters.
	 */
	public boolean setOwner(String owner) {
		this.owner = owner;
		return true;
	}

	@Override
	public String toString() {
		return super.toString() + (owner == null ? "" : " owner " + owner);
	}
}
