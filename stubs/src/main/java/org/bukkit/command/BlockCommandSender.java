// Stand-in for the host (Bukkit API): a command block, which holds every permission.
package org.bukkit.command;

import java.io.PrintStream;

import org.bukkit.ChatColor;
import org.bukkit.block.Block;

public class BlockCommandSender implements CommandSender {
	private final PrintStream out;
	private final Block block;

	public BlockCommandSender(PrintStream out, Block block) {
		this.out = out;
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	public String getName() {
		return "block";
	}

	public void sendMessage(String message) {
		out.println(getName() + ": " + ChatColor.stripColor(message));
	}

	public boolean hasPermission(String permission) {
		return true;
	}
}
