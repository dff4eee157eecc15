/*
 * Main executor for /cmob. It turns away non-player senders, requires "custommobs.*", prints the
 * command list when no arguments are given, and otherwise dispatches on the first argument to one
 * static handler per subcommand. Each handler receives the whole args array, so its own arguments
 * start at args[1].
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Command.System.SysCommand;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandCmob implements CommandExecutor {

	/**
	 * Shared by the handlers in this package; the trailing RESET keeps the bracket colours from
	 * carrying into the message that follows.
	 */
	public static final String PREFIX = 
		ChatColor.BLACK+"["+ChatColor.RED+"CustomMobs"+ChatColor.BLACK+"] "+ChatColor.RESET;
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// Console senders get a line on server standard output rather than a chat message, since
		// console use goes through /ccmob instead.
		if(!(cs instanceof Player)) { System.out.println("No Console."); return true; }
		if(!cs.hasPermission("custommobs.*")){
			cs.sendMessage(PREFIX + ChatColor.DARK_RED + "No Permission.");
			return true;
		}
		if(args.length == 0){
			cs.sendMessage(PREFIX + ChatColor.AQUA+"<<- CustomMobs by ExampleDev ->>");
			cs.sendMessage(PREFIX + ChatColor.GOLD+"/cmob create <Type> <Name>");
			cs.sendMessage(PREFIX + ChatColor.GOLD+"/cmob burn <Name> true/false <duration/-1/infinite>");
			cs.sendMessage(PREFIX + ChatColor.GOLD+"/cmob delete <Name>");
			cs.sendMessage(PREFIX + ChatColor.GOLD+"/cmob name <Name> <CustomName>");
			cs.sendMessage(PREFIX + ChatColor.GOLD+"/cmob health <Name> <Health>");
			cs.sendMessage(PREFIX + ChatColor.GOLD+"/cmob potion <Name> <Effect> <Amplifier> <Duration> [-c (Clear)]");
			cs.sendMessage(PREFIX + ChatColor.GOLD+"/cmob equip <Name> 0/1/2/3/4");
			cs.sendMessage(PREFIX + ChatColor.GOLD+"/cmob drop <Name> <Chance (0.0 - 1.0)>");
			cs.sendMessage(PREFIX + ChatColor.GOLD+"/cmob spawn <Name>");
			cs.sendMessage(PREFIX + ChatColor.GOLD+"/cmob spawner <Name>");
			cs.sendMessage(PREFIX + ChatColor.DARK_RED+"/cmob reload");
			cs.sendMessage(PREFIX + ChatColor.AQUA + "/ccmob spawn <Name> <x> <y> <z>");
			cs.sendMessage(PREFIX + ChatColor.AQUA + "For Players and CommandBlocks.");
			cs.sendMessage(PREFIX + ChatColor.AQUA + "/ccmob spawn <Name> <x> <y> <z> <Worldname>");
			cs.sendMessage(PREFIX + ChatColor.AQUA + "For Console.");
			// Sends only a colour code, which shows as an empty line that sets the RPG-system
			// commands apart.
			cs.sendMessage(ChatColor.RED.toString());
			cs.sendMessage(PREFIX + ChatColor.GREEN + "Only needed for RPG-System:");
			cs.sendMessage(PREFIX + ChatColor.GREEN + "/cmob system <Name> health <health>");
			cs.sendMessage(PREFIX + ChatColor.GREEN + "/cmob system <Name> damage <damage>");
			cs.sendMessage(PREFIX + ChatColor.GREEN + "/cmob system <Name> armor <armor>");
			cs.sendMessage(PREFIX + ChatColor.GREEN + "/cmob system <Name> exp <exp>");
			cs.sendMessage(PREFIX + ChatColor.GREEN + "/cmob system <Name> visible <true/false>");
			return true;
		}
		// Unknown subcommands do nothing and still return true, so no usage text appears. The
		// system handler also receives cmd and label, unlike the others, which take only args and
		// the sender.
		switch(args[0]){
		case "spawn": CommandSpawn.onCommand(args, cs); break;
		case "spawner": CommandSpawner.onCommand(args, cs); break;
		case "create": CommandCreate.onCommand(args, cs); break;
		case "burn": CommandBurn.onCommand(args, cs); break;
		case "reload": CommandReload.onCommand(args, cs); break;
		case "delete": CommandDelete.onCommand(args, cs); break;
		case "name": CommandName.onCommand(args, cs); break;
		case "health": CommandHealth.onCommand(args, cs); break;
		case "potion": CommandPotion.onCommand(args, cs); break;
		case "equip": CommandEquip.onCommand(args, cs); break;
		case "drop": CommandDrop.onCommand(args, cs); break;
		case "system": SysCommand.onCommand(cs, cmd, label, args); break;
		}
		return true;
	}
	
}
