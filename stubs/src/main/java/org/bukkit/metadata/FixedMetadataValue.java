// Stand-in for the host (Bukkit API): a metadata value that a plug-in set on an entity.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue {
	private final Plugin owner;
	private final Object value;

	public FixedMetadataValue(Plugin owner, Object value) {
		this.owner = owner;
		this.value = value;
	}

	public Plugin getOwningPlugin() {
		return owner;
	}

	public Object value() {
		return value;
	}

	public String asString() {
		return String.valueOf(value);
	}
}
