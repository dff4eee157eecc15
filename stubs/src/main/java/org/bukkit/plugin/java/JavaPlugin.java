// Stand-in for the host (Bukkit API): the base of a plug-in's main class; the server sets it up before enabling it.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private String name;
	private File dataFolder;
	private Server server;
	private Map<String, PluginCommand> commands;
	private boolean enabled;

	public final void init(String name, File dataFolder, Server server, Map<String, PluginCommand> commands) {
		this.name = name;
		this.dataFolder = dataFolder;
		this.server = server;
		this.commands = commands;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public final void setEnabled(boolean enabled) {
		if (this.enabled == enabled)
			return;
		this.enabled = enabled;
		if (enabled)
			onEnable();
		else
			onDisable();
	}

	public String getName() {
		return name;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Server getServer() {
		return server;
	}

	public boolean isEnabled() {
		return enabled;
	}

	/** The command of that name that plugin.yml gives this plug-in, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public Map<String, PluginCommand> getCommands() {
		return commands;
	}
}
