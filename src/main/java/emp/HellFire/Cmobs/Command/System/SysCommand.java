/*
 * Handles the "system" subcommand by checking the argument count and the key, then parsing the
 * value. For "visible" the value is read as a boolean, and for the other four keys as an int. The
 * value goes to the matching MobFactory setter, and the setter's result code picks the reply.
 * Every path returns true, so Bukkit never prints the command's usage text.
 */
package emp.HellFire.Cmobs.Command.System;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;
import emp.HellFire.Cmobs.Command.CommandCmob;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class SysCommand {

	/**
	 * Only these keys are accepted. They are checked before any parsing, so an unknown key such as
	 * "speed" gets NO_SUCH_COMMAND even when its value is valid.
	 */
	private static final List<String> KEYS = Arrays.asList("health", "damage", "armor", "exp", "visible");

	/**
	 * args[0] is "system", args[1] the mob, args[2] the key and args[3] its value.
	 */
	public static boolean onCommand(CommandSender cs, Command cmd, String label, String[] args){
		if(args.length < 4) { cs.sendMessage(Main.NOT_ENOUGH_ARGUMENTS); return true; }
		if(!KEYS.contains(args[2])) { cs.sendMessage(Main.NO_SUCH_COMMAND); return true; }
		int code;
		String value;
		if(args[2].equals("visible")){
			// Boolean.parseBoolean would read any other word as false, so anything but true or
			// false, in any case, is refused first.
			if(!args[3].equalsIgnoreCase("true") && !args[3].equalsIgnoreCase("false")) { cs.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"'"+args[3]+"' isn't true or false!"); return true; }
			boolean visible = Boolean.parseBoolean(args[3]);
			// The reply shows the normalised value: "TRUE" is reported as "true".
			value = String.valueOf(visible);
			code = MobFactory.setSystemVisible(args[1], visible);
		} else {
			int number;
			try {
				number = Integer.parseInt(args[3]);
			} catch(NumberFormatException e) { cs.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"'"+args[3]+"' isn't a number!"); return true; }
			// Re-formatting the parsed int means "+05" is reported as 5.
			value = String.valueOf(number);
			switch(args[2]){
			case "health": code = MobFactory.setSystemHealth(args[1], number); break;
			case "damage": code = MobFactory.setSystemDamage(args[1], number); break;
			case "armor": code = MobFactory.setSystemArmor(args[1], number); break;
			// Only "exp" reaches this branch, because KEYS has already ruled out every other key.
			default: code = MobFactory.setSystemExpDrop(args[1], number); break; //exp
			}
		}
		// setSystem* codes: 0 saved, 2 IO error, 3 unknown mob.
		switch(code){
		case 0: cs.sendMessage(CommandCmob.PREFIX+ChatColor.GREEN+"The system value '"+args[2]+"' of the mob '"
				+args[1]+"' was set to "+value+"!"); break;
		case 2: cs.sendMessage(Main.IOEXCEPTION); break; //IO EXCEPTION
		case 3: cs.sendMessage(Main.MOB_DOESNT_EXIST); break; //Mob doesn't exist
		// Any other code sends no reply at all.
		default: break;
		}
		return true;
	}

}
