/*
 * Edits the random-spawn part of config.yml through /cconfig. After a permission check, the first
 * argument picks frequency, add or remove. Each of these validates its own arguments, sets values
 * in Main.config, and then calls apply to save and reload. A refused input returns before anything
 * is set, so the file stays unchanged. readNumber parses the numbers, and readFrequency adds the
 * inclusive 0 to 100 range on top of it.
 */
package emp.HellFire.Cmobs.ConfigCommand;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.Command.CommandCmob;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Executor for /cconfig, which edits the random-spawn settings of config.yml; like /ccmob it takes
 * any sender with the permission, the console too.
 */
public class ConfigCommand implements CommandExecutor {

	/**
	 * Errors also return true, so Bukkit never adds its usage text to the plug-in's own messages.
	 */
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(!cs.hasPermission("custommobs.*")){
			cs.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + "No Permission.");
			return true;
		}
		// With no arguments, these three usage lines act as the help.
		if(args.length == 0){
			cs.sendMessage(CommandCmob.PREFIX + ChatColor.GOLD+"/cconfig frequency <0-100>");
			cs.sendMessage(CommandCmob.PREFIX + ChatColor.GOLD+"/cconfig add <Name> <Frequency> <true/false> <GroupAmount>");
			cs.sendMessage(CommandCmob.PREFIX + ChatColor.GOLD+"/cconfig remove <Name>");
			return true;
		}
		switch(args[0]){
		case "frequency": frequency(args, cs); break;
		case "add": add(args, cs); break;
		case "remove": remove(args, cs); break;
		default: cs.sendMessage(Main.NO_SUCH_COMMAND); break;
		}
		return true;
	}
	
	private static void frequency(String[] args, CommandSender cs){
		// args[0] holds the subcommand, so the frequency value is args[1].
		if(args.length < 2) { cs.sendMessage(Main.NOT_ENOUGH_ARGUMENTS); return; }
		Integer freq = readFrequency(args[1], cs);
		if(freq == null) return;
		Main.config.set("Frequency", freq);
		apply(cs, "The frequency of random spawns was set to "+freq+"!");
	}
	
	private static void add(String[] args, CommandSender cs){
		if(args.length < 5) { cs.sendMessage(Main.NOT_ENOUGH_ARGUMENTS); return; }
		// The mob's existence is checked before any number is read, so an unknown mob is reported
		// even when the later arguments are also wrong.
		if(!Main.checkMob(args[1])) { cs.sendMessage(Main.MOB_DOESNT_EXIST); return; }
		Integer freq = readFrequency(args[2], cs);
		if(freq == null) return;
		// This check must come before parseBoolean, which would quietly read any other word as
		// false.
		if(!args[3].equalsIgnoreCase("true") && !args[3].equalsIgnoreCase("false")) { cs.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"'"+args[3]+"' isn't true or false!"); return; }
		boolean group = Boolean.parseBoolean(args[3]);
		Integer amount = readNumber(args[4], cs);
		if(amount == null) return;
		
		List<String> list = Main.config.getStringList("SavList");
		// A name is kept only once in SavList. Adding a listed mob again only overwrites its three
		// SavMobs values.
		if(!list.contains(args[1])) list.add(args[1]);
		Main.config.set("SavList", list);
		// Keys take the form SavMobs.<name>.<key>, the same layout ConfigFactory.reloadConfig
		// reads back.
		String path = "SavMobs." + args[1] + ".";
		Main.config.set(path + Main.CFG_FREQ, freq);
		Main.config.set(path + Main.CFG_GRPSP, group);
		Main.config.set(path + Main.CFG_GRPAM, amount);
		apply(cs, "The mob '"+args[1]+"' was added to the random spawns! (Frequency: "+freq+", Groupspawn: "+group+", Groupamount: "+amount+")");
	}
	
	private static void remove(String[] args, CommandSender cs){
		if(args.length < 2) { cs.sendMessage(Main.NOT_ENOUGH_ARGUMENTS); return; }
		List<String> list = Main.config.getStringList("SavList");
		// List.remove returns false when the name is absent, which ends the command before the
		// config is touched.
		if(!list.remove(args[1])) { cs.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"The mob '"+args[1]+"' isn't in the list!"); return; }
		Main.config.set("SavList", list);
		// Setting the whole section to null drops the mob's three values along with it.
		Main.config.set("SavMobs." + args[1], null);
		apply(cs, "The mob '"+args[1]+"' was removed from the random spawns!");
	}
	
	/**
	 * Writes config.yml and puts the change in effect at once; a failed write is reported instead of
	 * the message.
	 */
	private static void apply(CommandSender cs, String message){
		// reloadCfg runs whether or not the save worked. The saved flag only chooses between the
		// success message and IOEXCEPTION.
		boolean saved = Main.saveCfg(Main.config);
		Main.reloadCfg();
		cs.sendMessage(saved ? CommandCmob.PREFIX+ChatColor.GREEN+message : Main.IOEXCEPTION);
	}
	
	/**
	 * @return the number; null, after a message, if it isn't one
	 */
	private static Integer readNumber(String arg, CommandSender cs){
		try {
			// Integer.valueOf accepts a leading sign, so "-3" is parsed here. For frequencies,
			// only readFrequency's range check refuses it.
			return Integer.valueOf(arg);
		} catch(NumberFormatException e) { cs.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"'"+arg+"' isn't a number!"); return null; }
	}
	
	/**
	 * @return the frequency; null, after a message, if it isn't a number from 0 to 100
	 */
	private static Integer readFrequency(String arg, CommandSender cs){
		Integer freq = readNumber(arg, cs);
		if(freq == null) return null;
		// Both bounds are inclusive: 0 and 100 pass, while 101 or -1 are refused with the value
		// shown.
		if(freq < 0 || freq > 100) { cs.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"The frequency HAS TO BE between 0 and 100! (Not allowed: "+freq+")"); return null; }
		return freq;
	}

}
