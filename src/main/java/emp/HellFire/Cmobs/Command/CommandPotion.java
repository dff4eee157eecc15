/*
 * Adds a potion effect to a saved mob, or removes one when the -c flag is given, reading the mob
 * name, effect, amplifier and duration from args[1] to args[4]. The removal path returns right
 * after MobFactory.resetEffect. The add path first checks the effect name against
 * AllowedPotions.potion_arr, then parses both numbers into the static fields, then passes them to
 * MobFactory.setEffect. Each numeric result code from MobFactory selects the reply message.
 */
package emp.HellFire.Cmobs.Command;

import emp.HellFire.Cmobs.AllowedPotions;
import emp.HellFire.Cmobs.Main;
import emp.HellFire.Cmobs.MobFactory;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CommandPotion {

	/**
	 * Set by each add call before setEffect reads them; being static, they keep the last parsed
	 * values between calls.
	 */
	public static int amplifier;
	public static int duration;
	
	public static boolean onCommand (String[] args, CommandSender sender) {
		
		// The -c flag may sit at any position. With it, args[1], args[2] and the flag must be
		// present, so the length must be at least 4. Without it, args[1] to args[4] are read, so
		// the length must be at least 5.
		if(!Arrays.asList(args).contains("-c") && (args.length < 5)) {
			sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS);
			return true;
		}
		
		if(Arrays.asList(args).contains("-c") && (args.length < 4)) {
			sender.sendMessage(Main.NOT_ENOUGH_ARGUMENTS);
			return true;
		}
		
		if(Arrays.asList(args).contains("-c")) {
			switch (MobFactory.resetEffect(args[1], args[2].toUpperCase())) {
			case 0: sender.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN +
					"The effect '" + args[2] + "' was successfully removed from " + args[1] + "!"); 
					break;
			case 2: sender.sendMessage(Main.IOEXCEPTION); break;
			case 3: sender.sendMessage(Main.MOB_DOESNT_EXIST); break;
			case 4: sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED + 
					"The effect '" + args[2] + "' isn't attached to the mob " + args[1] + "!"); break;
			}

			return true;
		}
		
		// Effect names are compared upper-cased, so 'speed' matches SPEED, and the same
		// upper-cased name is passed to setEffect.
		if(!Arrays.asList(AllowedPotions.potion_arr).contains(args[2].toUpperCase())) {
			sender.sendMessage(CommandCmob.PREFIX + ChatColor.RED +
					" '" + args[2] + "' isn't a valid potioneffect! Valid potioneffects:");
			sender.sendMessage(ChatColor.GREEN + "SPEED, SLOW, FAST_DIGGING, SLOW_DIGGING, INCREASE_DAMAGE, HEAL, HARM, JUMP, CONFUSION, REGENERATION, DAMAGE_RESISTANCE, FIRE_RESISTANCE, WATER_BREATHING, INVISIBILITY, BLINDNESS, NIGHT_VISION, HUNGER, WEAKNESS, POISON, WITHER");
			return true;
		}
		
		try {
			amplifier = Integer.parseInt(args[3]);
			if (amplifier < 1) {
				sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED 
						+ "'" + args[3] + "' isn't a valid number! (Amplifier has to be bigger or equal to 1!)");
				return true;
			}
		} catch (NumberFormatException e) {
			sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED
					+ "'" + args[3] + "' isn't a valid number!");
			return true;
		}
		
		try {
			duration = Integer.parseInt(args[4]);
			// -1 is the only value below 1 that is accepted, and a non-numeric 'infinite' in any
			// case also maps to -1; for example '0' is rejected, while '-1' and 'INFINITE' both
			// give -1.
			if (duration != -1 && duration < 1) {
				sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED 
						+ "'" + args[4] + "' isn't a valid number! (Duration has to be bigger or equal to 1 (Exception: -1 = infinite)!");
				return true;
			}
		} catch (NumberFormatException e) {
			if (args[4].equalsIgnoreCase("infinite")) {
				duration = -1;
			} else {
				sender.sendMessage(CommandCmob.PREFIX + ChatColor.DARK_RED
						+ "'" + args[4] + "' isn't a valid number!");
				return true;
			}
		}
		
		switch (MobFactory.setEffect(args[1], args[2].toUpperCase(), duration, amplifier)) {
		case 0: sender.sendMessage(CommandCmob.PREFIX + ChatColor.GREEN + 
				"The potioneffect '" + args[2] + "' of the mob '" + args[1] + "' with the amplifier " + amplifier + " and the duration " + duration + " was successfully set!");
				break;
		case 2: sender.sendMessage(Main.IOEXCEPTION); break;
		case 3: sender.sendMessage(Main.MOB_DOESNT_EXIST); break;
		}
		
		return true;
	}
}
