// Stand-in for the host (Bukkit API): the server as a plug-in sees it.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	World getWorld(String name);
}
