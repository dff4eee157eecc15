// Stand-in for the host (Bukkit API): a potion's custom effects.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.potion.PotionEffect;

public class PotionMeta extends ItemMeta {
	private List<PotionEffect> effects = new ArrayList<PotionEffect>();

	public List<PotionEffect> getCustomEffects() {
		return new ArrayList<PotionEffect>(effects);
	}

	/**
	 * Unlike Bukkit, the overwrite flag is ignored here, so effects of the same type accumulate.
	 */
	public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
		return effects.add(effect);
	}

	@Override
	public PotionMeta clone() {
		PotionMeta m = (PotionMeta) super.clone();
		m.effects = new ArrayList<PotionEffect>(effects);
		return m;
	}

	@Override
	public String toString() {
		return super.toString() + (effects.isEmpty() ? "" : " effects " + effects);
	}
}
