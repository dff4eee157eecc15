package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CommandDrop {

	/**
	 * Static, so it keeps the last parsed chance between calls.
	 */
	public static float chance;
	
	public static boolean onCommand(String[] args, CommandSender sender){
		if(args.length < 3) { sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS); return true; }
		if(!(sender instanceof Player)) { sender.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"No Console!"); return true; }
		// A comma is accepted as decimal separator, e.g. "0,25" becomes 0.25.
		args[2] = args[2].replace(",", ".");
		try {
			chance = Float.parseFloat(args[2]);
			// Only chances from 0.0 to 1.0 are taken, as the help shows.
			if(chance > 1 || chance < 0) { sender.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"The chance has to be between 0.0 and 1.0!"); return true; }
		} catch(NumberFormatException e) { sender.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"'"+args[2]+"' isn't a number!"); return true; }
		// The drop item is whatever the player holds. setDrop codes: 0 set, 5 reset, 2 IO error, 3
		// unknown mob, 6 item not recognised.
		ItemStack hand = ((Player) sender).getItemInHand();
		switch(MobFactory.setDrop(args[1], chance, hand)){
		case 0: sender.sendMessage(CommandCmob.PREFIX+ChatColor.GREEN+"The drop of the mob "+args[1]+" was successfully set!"); break;
		case 5: sender.sendMessage(CommandCmob.PREFIX+ChatColor.GREEN+"The drop of the mob "+args[1]+" got resettet!"); break;
		case 2: sender.sendMessage(Main.IOEXCEPTION); break; //IO EXCEPTION
		case 3: sender.sendMessage(Main.MOB_DOESNT_EXIST); break; //Mob doesn't exist
		case 6: sender.sendMessage(CommandCmob.PREFIX+ChatColor.RED+"The item you want to drop doesn't exist!"); break;
		default: break;
		}
		return true;
	}
	
}
