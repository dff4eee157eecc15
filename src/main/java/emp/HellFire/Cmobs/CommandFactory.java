/*
 * Binds the cmob, ccmob and cconfig commands to their executor objects; Main.onEnable calls it
 * with the plugin instance.
 */
package emp.HellFire.Cmobs;

import emp.HellFire.Cmobs.Command.CommandCCmob;
import emp.HellFire.Cmobs.Command.CommandCmob;
import emp.HellFire.Cmobs.ConfigCommand.ConfigCommand;

public class CommandFactory {
	public static void registerCommands(Main instance){
		instance.getCommand("cmob").setExecutor(new CommandCmob());
		instance.getCommand("ccmob").setExecutor(new CommandCCmob());
		instance.getCommand("cconfig").setExecutor(new ConfigCommand());
	}
}
