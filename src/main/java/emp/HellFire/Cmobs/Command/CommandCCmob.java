/*
 * Executor for /ccmob: it requires the "custommobs.*" permission and routes the "spawn" subcommand
 * to CommandCSpawn, the one case its switch holds.
 */
package emp.HellFire.Cmobs.Command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandCCmob implements CommandExecutor {

	public static final String PREFIX = "[CustomMobs] ";
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(!cs.hasPermission("custommobs.*")){
			cs.sendMessage(PREFIX + ChatColor.DARK_RED + "No Permission.");
			return true;
		}
		if(args.length == 0) {
			cs.sendMessage(PREFIX + "Not enough Arguments!");
			return true;
		}
		// Any other first argument is silently ignored, and returning true stops the server from
		// printing usage text.
		switch(args[0]){
		case "spawn": CommandCSpawn.onCommand(cs, args); break;
		}
		return true;
	}

}
