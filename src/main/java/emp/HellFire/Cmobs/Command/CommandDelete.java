/*
 * Deletes a stored mob by name through MobFactory.deleteMob. Code 0 reports success, 3 an unknown
 * mob, and any other code sends no message.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CommandDelete {

	public static boolean onCommand(String[] args, CommandSender sender){
		// Only args[1] is used, and any extra arguments are ignored.
		if(args.length < 2) { sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS); return true; }
		switch(MobFactory.deleteMob(args[1])){
		case 0: sender.sendMessage(CommandCmob.PREFIX+ChatColor.GREEN+"The mob "+args[1]+" was deleted successfully!"); break;
		case 3: sender.sendMessage(Main.MOB_DOESNT_EXIST); break; //Mob doesn't exist
		default: break;
		}
		return true;
	}
	
}
