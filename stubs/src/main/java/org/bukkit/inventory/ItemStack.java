// Stand-in for the host (Bukkit API): a stack of items with data, enchantments and meta.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
	private final Material type;
	private int amount;
	private short durability;
	private MaterialData data;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		setDurability(damage);
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	/** Sets the damage, which is also the data value of items that take no damage. */
	public void setDurability(short durability) {
		this.durability = durability;
		this.data = new MaterialData(type, (byte) durability);
	}

	public MaterialData getData() {
		return data;
	}

	public void setData(MaterialData data) {
		this.data = data;
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return new LinkedHashMap<Enchantment, Integer>(enchantments);
	}

	public int getEnchantmentLevel(Enchantment e) {
		Integer level = enchantments.get(e);
		return level == null ? 0 : level;
	}

	/** Adds an enchantment at any level, whether or not it fits the item. */
	public void addUnsafeEnchantment(Enchantment e, int level) {
		if (e == null)
			throw new IllegalArgumentException("Enchantment cannot be null");
		enchantments.put(e, level);
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** A copy of the item's meta, of the type that its material calls for; null for air. */
	public ItemMeta getItemMeta() {
		return meta != null ? meta.clone() : ItemMeta.forType(type);
	}

	/**
	 * Always accepts; Bukkit's returns false for a meta that does not fit the material.
	 */
	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
		return true;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack))
			return false;
		ItemStack i = (ItemStack) o;
		return i.type == type && i.amount == amount && i.durability == durability && Objects.equals(i.data, data)
				&& i.enchantments.equals(enchantments) && Objects.equals(i.meta, meta);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, data, enchantments, meta);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(type + " x" + amount);
		if (durability != 0)
			sb.append(" damage ").append(durability);
		if (data.getData() != durability)
			sb.append(" data ").append(data);
		if (!enchantments.isEmpty())
			sb.append(" ").append(enchantments.toString().replace('=', ':'));
		if (meta != null)
			sb.append(meta);
		return sb.toString();
	}
}
