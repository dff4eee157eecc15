// Stand-in for the host (Bukkit API): an effect with its duration in ticks and its amplifier.
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;
	private final int duration, amplifier;
	private final boolean ambient;

	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) {
		if (type == null)
			throw new IllegalArgumentException("Effect type cannot be null");
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
	}

	public PotionEffectType getType() {
		return type;
	}

	public int getDuration() {
		return duration;
	}

	public int getAmplifier() {
		return amplifier;
	}

	public boolean isAmbient() {
		return ambient;
	}

	@Override
	public String toString() {
		return type + " amp " + amplifier + " for " + duration;
	}
}
