/*
 * Handles the subcommand that sets a saved mob's display name. args[1] names the mob and args[2]
 * gives the new name, and the numeric result of MobFactory.setName picks which message the sender
 * gets.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CommandName {

	public static boolean onCommand(String[] args, CommandSender sender) {
		if (args.length < 3) {
			sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS);
			return true;
		} else {
			switch (MobFactory.setName(args[1], args[2])) {
			case 0:
				sender.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN +
						"The displayname of the mob " + args[1] + " was successfully set to '" + args[2] + "'!");
				break;
			case 2: sender.sendMessage(Main.IOEXCEPTION); break;
			case 3: sender.sendMessage(Main.MOB_DOESNT_EXIST); break;
			}
		}
		return true;
	}
}
