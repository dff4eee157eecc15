// Stand-in for the host (Bukkit API): the colour of a leather armour piece.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta extends ItemMeta {
	private Color color = Color.fromRGB(0xA06540);

	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	@Override
	public String toString() {
		return super.toString() + " color " + color;
	}
}
