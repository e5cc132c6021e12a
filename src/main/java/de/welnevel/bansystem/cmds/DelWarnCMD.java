/*
 * Clears or lowers the warning percentage stored for a player in WarnCMD's shared warn configs.
 * With two arguments, reset deletes the target's whole warn section, drops the name from the
 * warned-players list and saves both files. With three arguments, remove parses a whole amount and
 * passes it to WarnCMD.RemoveWarn once the target is confirmed to be listed and the amount fits.
 * Online players with the delwarn.see permission are told of each change. Players need the delwarn
 * permission, while other senders act without one and also get each notice themselves.
 */
package de.welnevel.bansystem.cmds;

import de.welnevel.bansystem.main.Main;

import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class DelWarnCMD implements CommandExecutor{
	
	private Main plugin;
    public DelWarnCMD(final Main plugin) {
		
		this.plugin = plugin;
		plugin.getCommand("delwarn").setExecutor(this);
	
	}
    
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		String Prefix = plugin.getConfig().getString("Config.Prefix").replace("&", "§");
		String NoPerms = (Prefix + plugin.getConfig().getString("Config.NoPerms").replace("&", "§"));
		
		if(sender instanceof Player) {
			
			Player p = (Player)sender;
				
			if(p.hasPermission("bansystem.delwarn")) {
				
				if(args.length == 2) {
					
					// Only reset is accepted with two arguments, so remove without an amount falls
					// through to the usage line.
					if(args[0].equalsIgnoreCase("reset")) {
						
						String target = args[1];
						
						List<String> warnedNames = WarnCMD.WarnedPlayers_cfg.getStringList("Verwarnte Spieler:");
						
						// The warned-players list, not the warn section, decides whether the
						// target counts as warned.
						if(warnedNames.contains(target)) {
							
							// Notices go out before the data changes. The player who runs the
							// command sees one only if they also hold the see permission.
							for(Player all : Bukkit.getOnlinePlayers()) {
								
								if(all.hasPermission("bansystem.delwarn.see")) {
									
									all.sendMessage(Prefix + "§7Dem Spieler §a" + target + " §7wurden von §a" + p.getName() + " §4§lalle\n§7Warnpunkte gelöscht!");
									
								}
								
							}
							
							// Setting the path to null removes the target's whole section in
							// memory. Both files are then saved, so the list and the sections
							// match on disk.
							WarnCMD.Warn_cfg.set(target, null);
							warnedNames.remove(target);
							WarnCMD.WarnedPlayers_cfg.set("Verwarnte Spieler:", warnedNames);
							// Each save has its own catch, so a failed list save still lets the
							// warn file be saved. A failure is only printed as a stack trace, and
							// the in-memory change stays either way.
							try {
								WarnCMD.WarnedPlayers_cfg.save(WarnCMD.WarnedPlayers);
							} catch (IOException e1) {
								e1.printStackTrace();
							}
							try {
								WarnCMD.Warn_cfg.save(WarnCMD.Warn);
							} catch (IOException e) {
								e.printStackTrace();
							}
							
							
						} else {
							
							p.sendMessage(Prefix + "§cDer Spieler ist nicht verwarnt!");
							
						}
						
						
						
					} else {
						
						p.sendMessage(Prefix + "§cBenutze: §a/DelWarn <Remove/Reset> <Spieler> (<%>)");
						
					}
					
				} else
				if(args.length == 3) {
					
					String target = args[1];
					
					if(args[0].equalsIgnoreCase("Remove")) {
						
						int amount = 0;
						// An amount that is not an integer sends the usage line and returns before
						// any lookup. parseInt accepts a leading sign, so +5 is read as 5.
						try { amount = Integer.parseInt(args[2]); } catch (NumberFormatException e) { p.sendMessage(Prefix + "§cBenutze: §a/DelWarn <Remove/Reset> <Spieler> (<%>)"); return true; }
						// A missing Prozent entry reads as 0, and the range check then treats it
						// like any other total.
						int vorher = (int) WarnCMD.Warn_cfg.getLong(target + ".Prozent");
						
						List<String> warnedNames = WarnCMD.WarnedPlayers_cfg.getStringList("Verwarnte Spieler:");
						
						if(warnedNames.contains(target)) {
							
							// For ordinary values this means amount <= vorher, so a total can drop
							// to exactly zero. With 30 stored, removing 30 passes (30 - 30 + 1 =
							// 1), while removing 31 fails (0).
							if(vorher - amount + 1 > 0) {
							
								// Zero and negative amounts are refused here, so a removal never
								// raises the total.
								if(amount > 0) {
									
									WarnCMD.RemoveWarn(target, amount);
									
									for(Player all : Bukkit.getOnlinePlayers()) {
										
										if(all.hasPermission("bansystem.delwarn.see")) {
											
											// Shows args[2] exactly as typed, not the parsed
											// amount.
											all.sendMessage(Prefix + "§7Dem Spieler §a" + target + " §7wurden von §a" + p.getName() + " §4" + args[2] + "%\n§7Warnpunkte entzogen!");
											// Read after RemoveWarn has run, so it shows the
											// stored percentage after the removal.
											all.sendMessage(Prefix + "§7Prozent: §e" + WarnCMD.Warn_cfg.getString(target + ".Prozent") + "%");
											
										}
										
									}
									
								} else {
									
									p.sendMessage(Prefix + "§cBenutze bitte mehr als 0%.");
									
								}
								
							} else {
								
								p.sendMessage(Prefix + "§cDie Prozente können nicht unter 0 sein.");
									
							}
							
						} else {
							
							p.sendMessage(Prefix + "§cDer Spieler ist nicht verwarnt!");
							
						}
						
						

					
					
				} else {
					
					p.sendMessage(Prefix + "§cBenutze: §a/DelWarn <Remove/Reset> <Spieler> (<%>)");
					
				}
					
				} else {

					p.sendMessage(Prefix + "§cBenutze: §a/DelWarn <Remove/Reset> <Spieler> (<%>)");
					
				}
				
			} else {
				
				p.sendMessage(NoPerms);
				
			}
			
			
		} else {
			
			// Mirrors the player branch without a permission check, and also sends each notice
			// straight to the console sender.
			ConsoleCommandSender p = Bukkit.getConsoleSender();
			
			if(args.length == 2) {
				
				if(args[0].equalsIgnoreCase("reset")) {
					
					String target = args[1];
					
					List<String> warnedNames = WarnCMD.WarnedPlayers_cfg.getStringList("Verwarnte Spieler:");
					
					if(warnedNames.contains(target)) {
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							
							if(all.hasPermission("bansystem.delwarn.see")) {
								
								all.sendMessage(Prefix + "§7Dem Spieler §a" + target + " §7wurden von §a" + p.getName() + " §4§lalle\n§7Warnpunkte gelöscht!");
								
							}
							
						}
						
						// Sent separately because the console is not one of the online players who
						// receive the notice in the loop.
						p.sendMessage(Prefix + "§7Dem Spieler §a" + target + " §7wurden von §a" + p.getName() + " §4§lalle\n§7Warnpunkte gelöscht!");
						
						
						WarnCMD.Warn_cfg.set(target, null);
						warnedNames.remove(target);
						WarnCMD.WarnedPlayers_cfg.set("Verwarnte Spieler:", warnedNames);
						try {
							WarnCMD.WarnedPlayers_cfg.save(WarnCMD.WarnedPlayers);
						} catch (IOException e1) {
							e1.printStackTrace();
						}
						try {
							WarnCMD.Warn_cfg.save(WarnCMD.Warn);
						} catch (IOException e) {
							e.printStackTrace();
						}
						
						
					} else {
						
						p.sendMessage(Prefix + "§cDer Spieler ist nicht verwarnt!");
						
					}
					
					
					
				} else {
					
					p.sendMessage(Prefix + "§cBenutze: §a/DelWarn <Remove/Reset> <Spieler> (<%>)");
					
				}
				
			} else
			if(args.length == 3) {
				
				String target = args[1];
				
				if(args[0].equalsIgnoreCase("Remove")) {
					
					int amount = 0;
					try { amount = Integer.parseInt(args[2]); } catch (NumberFormatException e) { p.sendMessage(Prefix + "§cBenutze: §a/DelWarn <Remove/Reset> <Spieler> (<%>)"); return true; }
					int vorher = (int) WarnCMD.Warn_cfg.getLong(target + ".Prozent");
					
					List<String> warnedNames = WarnCMD.WarnedPlayers_cfg.getStringList("Verwarnte Spieler:");
					
					if(warnedNames.contains(target)) {
						
						if(vorher - amount + 1 > 0) {
						
							if(amount > 0) {
								
								WarnCMD.RemoveWarn(target, amount);
								
								for(Player all : Bukkit.getOnlinePlayers()) {
									
									if(all.hasPermission("bansystem.delwarn.see")) {
										
										all.sendMessage(Prefix + "§7Dem Spieler §a" + target + " §7wurden von §a" + p.getName() + " §4" + args[2] + "%\n§7Warnpunkte entzogen!");
										all.sendMessage(Prefix + "§7Prozent: §e" + WarnCMD.Warn_cfg.getString(target + ".Prozent") + "%");
										
									}
									
								}
								p.sendMessage(Prefix + "§7Dem Spieler §a" + target + " §7wurden von §a" + p.getName() + " §4" + args[2] + "%\n§7Warnpunkte entzogen!");
								p.sendMessage(Prefix + "§7Prozent: §e" + WarnCMD.Warn_cfg.getString(target + ".Prozent") + "%");
								
							} else {
								
								p.sendMessage(Prefix + "§cBenutze bitte mehr als 0%.");
								
							}
							
						} else {
							
							p.sendMessage(Prefix + "§cDie Prozente können nicht unter 0 sein.");
								
						}
						
					} else {
						
						p.sendMessage(Prefix + "§cDer Spieler ist nicht verwarnt!");
						
					}
					
					

				
				
			} else {
				
				p.sendMessage(Prefix + "§cBenutze: §a/DelWarn <Remove/Reset> <Spieler> (<%>)");
				
			}
				
			} else {

				p.sendMessage(Prefix + "§cBenutze: §a/DelWarn <Remove/Reset> <Spieler> (<%>)");
				
			}
			
		}
		
		
		
		// Always true, so Bukkit never prints the command's usage text.
		return true;
	}

}
