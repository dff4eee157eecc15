// Stand-in for the host (Bukkit API): a player's armour slots.
package org.bukkit.inventory;

/**
 * Armour only, with no hotbar or storage slots, unlike Bukkit's player inventory.
 */
public class PlayerInventory {
	private ItemStack boots, leggings, chestplate, helmet;

	public ItemStack getBoots() {
		return boots;
	}

	public void setBoots(ItemStack item) {
		boots = item;
	}

	public ItemStack getLeggings() {
		return leggings;
	}

	public void setLeggings(ItemStack item) {
		leggings = item;
	}

	public ItemStack getChestplate() {
		return chestplate;
	}

	public void setChestplate(ItemStack item) {
		chestplate = item;
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	public void setHelmet(ItemStack item) {
		helmet = item;
	}
}
