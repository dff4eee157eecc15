// Stand-in for the host's (Bukkit's) configuration API: a section of keys and values,
// written for the calls this plug-in makes. Not the real Bukkit class.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {

	private final Map<String, Object> map = new LinkedHashMap<String, Object>();

	public Object get(String path) {
		String[] parts = path.split("\\.", -1);
		ConfigurationSection section = parentFor(parts, false);
		return section == null ? null : section.map.get(parts[parts.length - 1]);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		// Only a Number counts; Bukkit's getInt also parses a numeric string, so "10" gives 10
		// there and 0 here.
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		Object value = get(path);
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue();
		}
		// Bukkit's getBoolean reads only a Boolean; here "true" as a string also gives true.
		if (value instanceof String) {
			return Boolean.parseBoolean((String) value);
		}
		return false;
	}

	public List<String> getStringList(String path) {
		Object value = get(path);
		List<String> result = new ArrayList<String>();
		if (value instanceof List) {
			for (Object element : (List<?>) value) {
				// Each element becomes text here, null as "null"; Bukkit keeps only strings and
				// primitive wrappers.
				result.add(String.valueOf(element));
			}
		}
		return result;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public void set(String path, Object value) {
		String[] parts = path.split("\\.", -1);
		String last = parts[parts.length - 1];
		if (value == null) {
			ConfigurationSection section = parentFor(parts, false);
			if (section != null) {
				section.map.remove(last);
			}
			return;
		}
		if (value instanceof ConfigurationSection) {
			value = ((ConfigurationSection) value).copy();
		}
		parentFor(parts, true).map.put(last, value);
	}

	public ConfigurationSection createSection(String path) {
		String[] parts = path.split("\\.", -1);
		ConfigurationSection created = new ConfigurationSection();
		parentFor(parts, true).map.put(parts[parts.length - 1], created);
		return created;
	}

	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<String>();
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			keys.add(entry.getKey());
			if (deep && entry.getValue() instanceof ConfigurationSection) {
				for (String child : ((ConfigurationSection) entry.getValue()).getKeys(true)) {
					keys.add(entry.getKey() + "." + child);
				}
			}
		}
		return keys;
	}

	/**
	 * Walks the sections for all but the last path part; a missing one is created when create is
	 * set, else the walk gives null.
	 */
	private ConfigurationSection parentFor(String[] parts, boolean create) {
		ConfigurationSection section = this;
		for (int i = 0; i < parts.length - 1; i++) {
			Object next = section.map.get(parts[i]);
			if (!(next instanceof ConfigurationSection)) {
				if (!create) {
					return null;
				}
				next = new ConfigurationSection();
				section.map.put(parts[i], next);
			}
			section = (ConfigurationSection) next;
		}
		return section;
	}

	private ConfigurationSection copy() {
		ConfigurationSection result = new ConfigurationSection();
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			Object value = entry.getValue();
			if (value instanceof ConfigurationSection) {
				value = ((ConfigurationSection) value).copy();
			}
			result.map.put(entry.getKey(), value);
		}
		return result;
	}
}
