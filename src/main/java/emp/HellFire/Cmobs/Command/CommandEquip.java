/*
 * Copies an item the player holds or wears onto a slot of a stored mob and reports
 * MobFactory.setItem's code. Slot 0 takes the held item, and 1 to 4 take boots, leggings,
 * chestplate and helmet. item and section are static, so every call overwrites them before use.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CommandEquip {

	private static ItemStack item = null;
	private static int section;

	public static boolean onCommand(String[] args, CommandSender sender){
		if(args.length < 3) { sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS); return true; }
		if(!(sender instanceof Player)) { sender.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"No Console!"); return true; }
		try {
			section = Integer.parseInt(args[2]);
			// Only 0 to 4 are accepted; a negative number also gets this "too big" message.
			if(section < 0 || section > 4) { 
				sender.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"'"+section+"' is too big! It has to be 0, 1, 2, 3 or 4!"); return true; }
		} catch(NumberFormatException e) { sender.sendMessage(CommandCmob.PREFIX+ChatColor.DARK_RED+"'"+args[2]+"' isn't a number!"); return true; }
		Player p = ((Player) sender);
		// An empty armour slot yields null, so the getType call after the switch throws and the
		// catch reports that nothing is worn there.
		try {
		switch(section){
		case 0: item = p.getItemInHand();		break;
		case 1: item = p.getInventory().getBoots();		break;
		case 2: item = p.getInventory().getLeggings();		break;
		case 3: item = p.getInventory().getChestplate();		break;
		case 4: item = p.getInventory().getHelmet();		break;
		} item.getType(); item.getItemMeta();  //Throws if the slot is empty
		} catch(Exception ex) { sender.sendMessage(CommandCmob.PREFIX+ChatColor.RED+"You don't wear an item on the slot you want to equip."); return true; }
		// Codes: 0 means set, 5 reset, 2 an IO error, 3 an unknown mob and 6 an item not
		// recognised; other codes send nothing.
		switch(MobFactory.setItem(args[1], section, item)){ //Name, Slot, Item
		case 0: sender.sendMessage(CommandCmob.PREFIX+ChatColor.GREEN+"The item "+section+" of the mob "+args[1]+" was successfully set!"); break;
		case 5: sender.sendMessage(CommandCmob.PREFIX+ChatColor.GREEN+"The item "+section+" of the mob "+args[1]+" got resettet!"); break;
		case 2: sender.sendMessage(Main.IOEXCEPTION); break; //IO EXCEPTION
		case 3: sender.sendMessage(Main.MOB_DOESNT_EXIST); break; //Mob doesn't exist
		case 6: sender.sendMessage(CommandCmob.PREFIX+ChatColor.RED+"The item you want to equip doesn't exist!"); 
				sender.sendMessage(CommandCmob.PREFIX+ChatColor.RED+"If you believe this is an error post the name of the item in the comments here: http://plugins.example/custom-mobs/!");
				break;
		default: break;
		}
		return true;
	}
	
}
