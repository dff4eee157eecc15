/*
 * Handles the burn subcommand by turning a true/false flag and an optional duration into one burn
 * time, storing it for the named mob through MobFactory.setBurn and reporting the result. "false"
 * gives 0, "true infinite" gives -1, and "true" with any other value is parsed as an integer. The
 * static dur is overwritten on every path that reaches setBurn.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CommandBurn {
	static int dur;

	public static boolean onCommand(String[] args, CommandSender sender){
		if(args.length < 3) { sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS); return true; }
		// With "true", the duration sits in args[3], so the length is checked first to keep that
		// read in range; "burn Zed true" stops here.
		if(args[2].equalsIgnoreCase("true") && args.length < 4) { sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS); return true; }
		if(args[2].equalsIgnoreCase("true")){
			if(args[3].equalsIgnoreCase("infinite")) { dur = -1; } else try{
				dur = Integer.parseInt(args[3]);
			} catch(NumberFormatException e) { sender.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+args[3]+" is no number!"); return true; }
		} else if(args[2].equalsIgnoreCase("false")) { dur = 0; } else { sender.sendMessage(CommandCmob.PREFIX+ChatColor.RED+"'"+args[2]+"' isn't a valid statement!"); return true; }
		// setBurn codes: 0 means stored, 2 an IO error and 3 an unknown mob; any other code sends
		// nothing.
		switch(MobFactory.setBurn(args[1], dur)){
		case 0: sender.sendMessage(CommandCmob.PREFIX+ChatColor.GREEN+"The burning time of "+args[1]+" was successfully set to "+dur+" (-1 = infinite)"); break;
		case 2: sender.sendMessage(Main.IOEXCEPTION); break; //IO EXCEPTION
		case 3: sender.sendMessage(Main.MOB_DOESNT_EXIST); break; //Mob doesn't exist
		default: break;
		}
		return true;
	}

}
