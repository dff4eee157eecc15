// Stand-in for the host (Bukkit API): a loaded plug-in.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;

public interface Plugin {
	String getName();

	File getDataFolder();

	Server getServer();

	boolean isEnabled();
}
