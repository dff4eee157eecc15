// Stand-in for the host (Bukkit API): an RGB colour.
package org.bukkit;

public final class Color {
	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	public static Color fromRGB(int rgb) {
		if ((rgb & ~0xFFFFFF) != 0)
			throw new IllegalArgumentException("Not an RGB value: " + rgb);
		return new Color(rgb);
	}

	public int asRGB() {
		return rgb;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Color && ((Color) o).rgb == rgb;
	}

	@Override
	public int hashCode() {
		return rgb;
	}

	/**
	 * Bukkit's Color prints a different text from this "#RRGGBB" form.
	 */
	@Override
	public String toString() {
		return String.format("#%06X", rgb);
	}
}
