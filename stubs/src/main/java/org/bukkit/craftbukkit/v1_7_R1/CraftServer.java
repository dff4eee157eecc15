// Stand-in for the host (CraftBukkit): a small in-memory server. It loads the plug-in that plugin.yml names,
// keeps one flat world, the players Admin and Guest, the console and a command block, and runs typed lines.
package org.bukkit.craftbukkit.v1_7_R1;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.BlockCommandSender;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftLivingEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Drives the plug-in by hand: it reads plugin.yml from the classpath, not from a jar in the
 * plugins folder, and scheduled tasks run only when tick is called, not twenty times a second as
 * on a real server.
 */
public class CraftServer implements Server {
	private final File folder;
	private final PrintStream out;
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final CraftWorld world = new CraftWorld("world", pluginManager);
	private final Player admin, guest;
	private final ConsoleCommandSender console;
	private final BlockCommandSender commandBlock;
	private JavaPlugin plugin;

	/** A server whose working folder is the given one; it prints what senders are told to out. */
	public CraftServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		new File(folder, "plugins").mkdirs();
		admin = new Player("Admin", true, new Location(world, 10, 64, 10), out);
		guest = new Player("Guest", false, new Location(world, 10, 64, 12), out);
		console = new ConsoleCommandSender(out);
		commandBlock = new BlockCommandSender(out, world.getBlockAt(20, 64, 20));
		world.setType(20, 64, 20, Material.COMMAND);
		Bukkit.setServer(this);
	}

	/** Loads the plug-in that plugin.yml on the classpath names, with its commands, and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin() throws Exception {
		Map<String, Object> desc;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			desc = (Map<String, Object>) new Yaml().load(in);
		}
		Map<String, PluginCommand> commands = new LinkedHashMap<String, PluginCommand>();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) desc.get("commands");
		for (Map.Entry<String, Map<String, Object>> c : declared.entrySet())
			commands.put(c.getKey(), new PluginCommand(c.getKey(), String.valueOf(c.getValue().get("usage"))));
		plugin = (JavaPlugin) Class.forName((String) desc.get("main")).newInstance();
		enablePlugin(plugin, (String) desc.get("name"), commands);
		return plugin;
	}

	/** Sets the plug-in up with its data folder plugins/<name> and enables it. */
	public void enablePlugin(JavaPlugin p, String name, Map<String, PluginCommand> commands) {
		p.init(name, new File(new File(folder, "plugins"), name), this, commands);
		pluginManager.addPlugin(p);
		p.setEnabled(true);
	}

	/** Disables the plug-in, cancels its tasks and drops its listeners. */
	public void disablePlugin(JavaPlugin p) {
		p.setEnabled(false);
		scheduler.cancelTasks(p);
		pluginManager.unregisterEvents(p);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public CraftWorld getWorld() {
		return world;
	}

	/**
	 * Matches only the exact name, case included; the real server's getPlayer also accepts a
	 * case-insensitive prefix of an online player's name.
	 */
	public Player getPlayer(String name) {
		return admin.getName().equals(name) ? admin : guest.getName().equals(name) ? guest : null;
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++)
			scheduler.tick();
	}

	/** Runs a command line as the sender, as a server does: an executor's failure is logged and reported. */
	public void dispatch(CommandSender sender, String line) {
		String[] parts = line.trim().split(" +");
		PluginCommand cmd = null;
		for (Plugin p : pluginManager.getPlugins())
			if (p.isEnabled() && p instanceof JavaPlugin && ((JavaPlugin) p).getCommands() != null)
				cmd = cmd != null ? cmd : ((JavaPlugin) p).getCommand(parts[0]);
		if (cmd == null || cmd.getExecutor() == null) {
			sender.sendMessage("Unknown command.");
			return;
		}
		// The command's declared permission is never checked here, whereas Bukkit's PluginCommand
		// refuses a sender that lacks it before calling the executor.
		try {
			// The usage is sent exactly as written, while Bukkit first replaces <command> in it
			// with the label that was typed.
			if (!cmd.getExecutor().onCommand(sender, cmd, parts[0], Arrays.copyOfRange(parts, 1, parts.length)))
				sender.sendMessage(cmd.getUsage());
		} catch (RuntimeException e) {
			// Only runtime exceptions are caught here; Bukkit's PluginCommand catches any
			// Throwable from an executor, errors included.
			e.printStackTrace();
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}

	/** Admin breaks the block; unless the break is cancelled, it turns to air. */
	public void breakBlock(Player p, int x, int y, int z) {
		// The block drops nothing here, unlike a survival-mode break in the game.
		Block b = world.getBlockAt(x, y, z);
		BlockBreakEvent e = new BlockBreakEvent(b, p);
		pluginManager.callEvent(e);
		if (!e.isCancelled())
			b.setType(Material.AIR);
	}

	/** Runs one typed line; see the README for the lines it reads. */
	public void execute(String line) {
		String[] w = line.trim().split(" +");
		try {
			if (line.startsWith("/"))
				dispatch(admin, line.trim().substring(1));
			else if (w[0].equals("as") && w[1].equals("Guest") && w[2].startsWith("/"))
				dispatch(guest, line.trim().split(" +", 3)[2].substring(1));
			else if (w[0].equals("as") && w[1].equals("Guest") && w[2].equals("break"))
				breakBlock(guest, i(w[3]), i(w[4]), i(w[5]));
			else if (w[0].equals("console"))
				dispatch(console, line.trim().split(" +", 2)[1]);
			else if (w[0].equals("block"))
				dispatch(commandBlock, line.trim().split(" +", 2)[1]);
			else if (w[0].equals("tick"))
				tick(i(w[1]));
			else if (w[0].equals("look"))
				admin.setTargetBlock(world.getBlockAt(i(w[1]), i(w[2]), i(w[3])));
			else if (w[0].equals("hold"))
				admin.setItemInHand(new ItemStack(Material.valueOf(w[1]), w.length > 2 ? i(w[2]) : 1));
			else if (w[0].equals("wear"))
				wear(w[1], new ItemStack(Material.valueOf(w[2])));
			else if (w[0].equals("place"))
				world.setType(i(w[2]), i(w[3]), i(w[4]), Material.valueOf(w[1]));
			else if (w[0].equals("break"))
				breakBlock(admin, i(w[1]), i(w[2]), i(w[3]));
			else if (w[0].equals("spawn"))
				world.spawn(new Location(world, i(w[2]), i(w[3]), i(w[4])), EntityType.valueOf(w[1]), SpawnReason.NATURAL);
			else if (w[0].equals("entities"))
				for (CraftLivingEntity e : world.getEntities())
					out.println(e);
			else if (w[0].equals("kill"))
				kill(w[1]);
			else if (w[0].equals("reload")) {
				disablePlugin(plugin);
				loadPlugin();
			} else
				out.println("server: unknown line: " + line);
		} catch (Exception e) {
			out.println("server: " + e);
		}
	}

	private static int i(String s) {
		return Integer.parseInt(s);
	}

	private void wear(String slot, ItemStack item) {
		switch (slot) {
		case "boots": admin.getInventory().setBoots(item); break;
		case "leggings": admin.getInventory().setLeggings(item); break;
		case "chestplate": admin.getInventory().setChestplate(item); break;
		case "helmet": admin.getInventory().setHelmet(item); break;
		default: out.println("server: no armour slot " + slot);
		}
	}

	private void kill(String which) {
		for (CraftLivingEntity e : world.getEntities())
			if (which.equals("all") || which.equals(String.valueOf(e.getEntityId())))
				world.kill(e);
		for (String item : world.getGround())
			out.println("ground: " + item);
	}

	/** Disables the plug-in, as a server does when it stops. */
	public void stop() {
		if (plugin != null && plugin.isEnabled())
			disablePlugin(plugin);
	}
}
