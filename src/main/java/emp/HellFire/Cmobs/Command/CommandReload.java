/*
 * Lets a player who holds custommobs.reload trigger Main.reloadMobfiles; a console sender only
 * gets a line printed to standard output. Also holds the equipment slot key strings that
 * CommandSpawn.spawnCMob looks up in a mob's saved equipment map.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandReload {

	public static final String EQ_WEAPON = "WEAPON";
	public static final String EQ_HELMET = "HELMET";
	public static final String EQ_CHEST = "CHESTPL";
	public static final String EQ_LEGG = "LEGGINGS";
	public static final String EQ_BOOTS = "BOOTS";
	
	public static boolean onCommand(String[] args, CommandSender sender) {
		if(!(sender instanceof Player)) {
			System.out.println("No Console!"); 
			return true;
		}
			
		final Player pl = (Player) sender;	
				
		if(!pl.hasPermission("custommobs.reload")) {
			pl.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "No Permission.");
			return true;
		}
		
		Main.reloadMobfiles();
		pl.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + "Mobfiles reloaded!");
		return true;
	}
	
}
