/*
 * Sets a stored mob's health through MobFactory.setHealth after parsing it as an integer of at
 * least 1. Codes 0, 2 and 3 each get a message.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CommandHealth {
	static int health;

	public static boolean onCommand(String[] args, CommandSender sender){
		if(args.length < 3) { sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS); return true; }
		try {
			health = Integer.parseInt(args[2]);
		} catch(NumberFormatException e) { sender.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"'"+args[2]+"' isn't a number!"); return true; }
		// Zero and negative values stop here; "health Zed 0" is refused and the message shows 0.
		if(health < 1) { sender.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"The health HAS TO BE bigger or equal to 1! (Not allowed: "+health+")"); return true; }
		switch(MobFactory.setHealth(args[1], health)){
		case 0: sender.sendMessage(CommandCmob.PREFIX+ChatColor.GREEN+"The health of the mob '"
				+args[1]+"' was set to "+health+"!"); break;
		case 2: sender.sendMessage(Main.IOEXCEPTION); break; //IO EXCEPTION
		case 3: sender.sendMessage(Main.MOB_DOESNT_EXIST); break; //Mob doesn't exist
		default: break;
		}
		return true;
	}
	
}
