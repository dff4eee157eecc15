// Stand-in for the host (Bukkit API): what a mob wears and holds, with the chance of each piece dropping.
package org.bukkit.inventory;

/**
 * Hands back the stored pieces as given, and an empty slot reads as null, whereas CraftBukkit's
 * equipment returns an air stack.
 */
public class EntityEquipment {
	private final ItemStack[] items = new ItemStack[5];
	private final float[] dropChances = { 0.085F, 0.085F, 0.085F, 0.085F, 0.085F };
	private static final String[] SLOTS = { "hand", "boots", "leggings", "chestplate", "helmet" };

	public ItemStack getItemInHand() {
		return items[0];
	}

	public void setItemInHand(ItemStack item) {
		items[0] = item;
	}

	public ItemStack getBoots() {
		return items[1];
	}

	public void setBoots(ItemStack item) {
		items[1] = item;
	}

	public ItemStack getLeggings() {
		return items[2];
	}

	public void setLeggings(ItemStack item) {
		items[2] = item;
	}

	public ItemStack getChestplate() {
		return items[3];
	}

	public void setChestplate(ItemStack item) {
		items[3] = item;
	}

	public ItemStack getHelmet() {
		return items[4];
	}

	public void setHelmet(ItemStack item) {
		items[4] = item;
	}

	public void setItemInHandDropChance(float chance) {
		dropChances[0] = chance;
	}

	public void setBootsDropChance(float chance) {
		dropChances[1] = chance;
	}

	public void setLeggingsDropChance(float chance) {
		dropChances[2] = chance;
	}

	public void setChestplateDropChance(float chance) {
		dropChances[3] = chance;
	}

	public void setHelmetDropChance(float chance) {
		dropChances[4] = chance;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 5; i++)
			if (items[i] != null)
				sb.append(' ').append(SLOTS[i]).append(" [").append(items[i]).append(" drop ").append(dropChances[i]).append(']');
		return sb.toString();
	}
}
