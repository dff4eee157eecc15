/*
 * Spawns a named custom mob at integer coordinates for /ccmob spawn. Players and command blocks
 * give five arguments and use their own world, while the console gives six, the last naming the
 * world. Coordinates are parsed before the world is resolved. Main.spawnCmob signals an unknown
 * mob by throwing NoSuchElementException, which becomes a chat message, and any other kind of
 * sender gets no reply.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.Main;

import java.util.NoSuchElementException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.BlockCommandSender;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class CommandCSpawn {

	public static boolean onCommand(CommandSender cs, String[] args){
		if(cs instanceof BlockCommandSender || cs instanceof Player){
			// args[0] is "spawn", so the five entries are spawn, name, x, y and z.
			if(args.length != 5){
				cs.sendMessage(CommandCCmob.PREFIX + "Invalid Arguments.");
				cs.sendMessage(CommandCCmob.PREFIX + "/ccmob spawn <Name> <x> <y> <z>");
				return true;
			}
			int x, y, z; World w;
			try {
				x = Integer.parseInt(args[2]);
				y = Integer.parseInt(args[3]);
				z = Integer.parseInt(args[4]);
			} catch(Exception e){
				cs.sendMessage(CommandCCmob.PREFIX + "Check your coordinates again!");
				return true;
			}
			// A command block spawns in its block's world, and a player spawns in the world they
			// stand in.
			if(cs instanceof BlockCommandSender){
				BlockCommandSender bcs = (BlockCommandSender) cs;
				w = bcs.getBlock().getWorld();
			} else { Player p = (Player) cs; w = p.getWorld(); } String mobname = args[1];
			try { Main.spawnCmob(new Location(w, x, y, z), mobname);
			} catch(NoSuchElementException ex) { cs.sendMessage(CommandCCmob.PREFIX + "The named mob doesn't exist!");} return true;
		}
		else if(cs instanceof ConsoleCommandSender){
			// Six entries here: spawn, name, x, y, z and the world name.
			if(args.length != 6){
				cs.sendMessage(CommandCCmob.PREFIX + "Invalid Arguments.");
				cs.sendMessage(CommandCCmob.PREFIX + "/ccmob spawn <Name> <x> <y> <z> <Worldname>");
				return true;
			}
			int x, y, z; World w;
			try {
				x = Integer.parseInt(args[2]);
				y = Integer.parseInt(args[3]);
				z = Integer.parseInt(args[4]);
			} catch(Exception e){
				cs.sendMessage(CommandCCmob.PREFIX + "Check your coordinates again!");
				return true;
			}
			// Bukkit.getWorld returns null for an unknown name, so the following call throws and
			// the catch reports the world as not found.
			try { w = Bukkit.getWorld(args[5]); w.getSpawnLocation().getBlockX(); }
			catch(Exception e) { cs.sendMessage(CommandCCmob.PREFIX + "Named world not found!"); return true; }
			try { Main.spawnCmob(new Location(w, x, y, z), args[1]);
			} catch(NoSuchElementException ex) { cs.sendMessage(CommandCCmob.PREFIX + "The named mob doesn't exist!");} return true;
		}
		return true;
	}
	
}
