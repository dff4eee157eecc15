/*
 * Creates a new stored mob from a type and a name through MobFactory.saveNewMob and reports the
 * result code. The type must appear in AllowedMobs.MOBS once upper-cased, and the name "Frequency"
 * is refused before anything is saved.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.AllowedMobs;
import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CommandCreate {

	public static boolean onCommand(String[] args, CommandSender sender){
		if(args.length < 3) { sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS); return true; }
		// The type is upper-cased before the lookup, so "zombie" and "Zombie" both match.
		if(!AllowedMobs.MOBS.contains(args[1].toUpperCase())) { sender.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"The mob '"+args[1]+"' isn't a valid mobtype!"); 
		sender.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"Existing mobtypes: "+ChatColor.GREEN+AllowedMobs.MOBS_AS_STRING); return true; }
		// equals is case-sensitive, so only the exact spelling "Frequency" is refused and
		// "frequency" passes.
		if(args[2].equals("Frequency")) { sender.sendMessage(CommandCmob.PREFIX+ChatColor.GREEN+"Please choose another filename. A Filename called Frequency will crash the config-system. Thank you!"); return true; }
		// The type is passed on as typed, not upper-cased. Codes: 0 means saved, 1 means the name
		// already exists, 2 is an IO error, and anything else sends nothing.
		switch(MobFactory.saveNewMob(args[1], args[2])){ //Type, Name
		case 0: sender.sendMessage(CommandCmob.PREFIX+ChatColor.GREEN+"The Mob "+args[2]+" was successfully saved! Health: (Default) 20"); sender.sendMessage(CommandCmob.PREFIX+ChatColor.GREEN+"Don't forget setting system values if you want to use it with the RPG-system"); 
				sender.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"Never forget to reload after fully creating a new mob! Errors will occur on spawning otherwise!"); break;
		case 1: sender.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"The mob "+args[2]+" already exists!"); break; //Mob already exists
		case 2: sender.sendMessage(Main.IOEXCEPTION); break; //IO EXCEPTION
		default: break;
		}
		return true;
	}
	
}
