/*
 * Binds a saved mob to the mob spawner block the player is targeting. The spawner's own mob type
 * is cleared through reflection on CraftCreatureSpawner. The block is then recorded in
 * Main.spawners with a start delay and in Main.mobinspawner with the mob name. The sender is cast
 * to Player without a check.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;

import java.lang.reflect.Field;
import java.util.Random;

import net.minecraft.server.v1_7_R1.TileEntityMobSpawner;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_7_R1.block.CraftCreatureSpawner;
import org.bukkit.entity.Player;

public class CommandSpawner {

	public static void onCommand (String[] args, CommandSender cs) {
		
		Player p = (Player) cs;
		
		if (args.length != 2) {
			p.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "Invalid Arguments.");
			p.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "/cmob spawner <Name>");
			return;
		}
		
		String mobname = args[1];
		
		if(!Main.checkMob(mobname)) {
			p.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "The named mob doesnt exist!");
			return;
		}
		
		// The target block is searched up to 72 blocks away, and any block other than MOB_SPAWNER
		// ends the command.
		Block b = p.getTargetBlock(null, 72);
		
		if(!b.getType().equals(Material.MOB_SPAWNER)) {
			p.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "Only Mob Spawners can be used to spawn mobs!");
			return;
		}
		
		CraftCreatureSpawner ccs = (CraftCreatureSpawner) b.getState();
		Field f = null;
		
		// Reach the underlying server tile entity through reflection to clear its mob type
		try { f = CraftCreatureSpawner.class.getDeclaredField("spawner"); }
		catch(Exception e) {}
		
		// A missing field and a failed read both end with the same reply as a block that is not a
		// spawner.
		if(f == null) {
			p.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "Only Mob Spawners can be used to spawn mobs!");
			return;
		}
		
		f.setAccessible(true);
		
		TileEntityMobSpawner tems;
		try { tems = (TileEntityMobSpawner) f.get(ccs); }
		catch (Exception e) {p.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "Only Mob Spawners can be used to spawn mobs!"); return;}
	
		tems.a().a("");
		
		Random r = new Random();
		// nextInt(10) yields 0 to 9, so the delay falls between 20 and 29 inclusive, and the reply
		// reports it in seconds.
		Integer delay = 20 + r.nextInt(10);
		Main.spawners.put(b, delay);
		Main.mobinspawner.put(b, mobname);

		p.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "Mob successfully set in the Spawner!");
		p.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "The first mob(s) will spawn in " + delay + " seconds!");
		return;
	}
}
