// Stand-in for the host (Bukkit API): a player, with a place, a hand, armour, a target block and permissions.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final boolean allPermissions;
	private final PrintStream out;
	private final Location location;
	private final PlayerInventory inventory = new PlayerInventory();
	private ItemStack hand;
	private Block target;

	public Player(String name, boolean allPermissions, Location location, PrintStream out) {
		this.name = name;
		this.allPermissions = allPermissions;
		this.location = location;
		this.out = out;
		this.target = location.getWorld().getBlockAt(location.clone().add(0, -1, 0));
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		out.println(name + ": " + ChatColor.stripColor(message));
	}

	/**
	 * The node is ignored, so it is all or nothing; Bukkit checks each permission.
	 */
	public boolean hasPermission(String permission) {
		return allPermissions;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location.clone();
	}

	/** The block that the crosshair is on; the arguments are not used here. */
	public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
		return target;
	}

	public void setTargetBlock(Block target) {
		this.target = target;
	}

	/** What the hand holds; an empty hand holds air. */
	public ItemStack getItemInHand() {
		return hand == null ? new ItemStack(Material.AIR, 0) : hand;
	}

	public void setItemInHand(ItemStack item) {
		hand = item;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
