/*
 * Handles /unmute the same way /unban handles bans, working on BanCMD's static Mutet_cfg and
 * MutetPlayers_cfg. Players need bansystem.unmute, and the console needs nothing. A name counts as
 * muted only when a Laenge value exists under it. SetUnmutet deletes the records and saves both
 * files before the announcement goes to holders of bansystem.unmute.see and the sender gets a
 * confirmation.
 */
package de.welnevel.bansystem.cmds;

import de.welnevel.bansystem.main.Main;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

/**
 * Lifts a mute: drops the player's section from BanCMD's Mutet.yml and the name from the
 * "Gemutete Spieler:" list. The name is taken exactly as typed.
 */
public class UnmuteCMD implements CommandExecutor{
	
	private Main plugin;
    public UnmuteCMD(final Main plugin) {
		
		this.plugin = plugin;
		plugin.getCommand("unmute").setExecutor(this);
	
	}
    
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		String Prefix = plugin.getConfig().getString("Config.Prefix").replace("&", "§");
		String NoPerms = (Prefix + plugin.getConfig().getString("Config.NoPerms").replace("&", "§"));
		
		if(sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("bansystem.unmute")) {
				
				// Exactly one argument; "/unmute Bob now" gets the usage line.
				if(args.length == 1) {
					
					String target = args[0];
					
					// getString yields text for both a stored end time and any other scalar, and
					// null only for an absent key. Because the match is case-sensitive, the name
					// must be typed as it was stored.
					if(BanCMD.Mutet_cfg.getString(target + ".Laenge") != null) {
						
						// Errors while saving are only printed inside SetUnmutet, so the notice
						// below is sent regardless.
						SetUnmutet(target);
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							
							if(all.hasPermission("bansystem.unmute.see")) {
								
								all.sendMessage(Prefix + "§7Der Spieler §a" + target + " §7wurde von §a" + p.getName() + " §7entmutet!");
								
							}
							
						}
						p.sendMessage(Prefix + "§7Du hast §a" + target + " §7erfolgreich entmutet!");
						
					} else {
						
						p.sendMessage(Prefix + "§cDer Spieler ist nicht gemutet!");
						
					}
					
				} else {
					
					p.sendMessage(Prefix + "§cBenutze: §a/Unmute <Spieler>");
					
				}
				
			} else {
				
				p.sendMessage(NoPerms);
				
			}
			
		} else {
			
			// Any non-player sender is answered on the server console, without a permission check.
			ConsoleCommandSender p = Bukkit.getConsoleSender();
			
			if(args.length == 1) {
				
				String target = args[0];
				
				if(BanCMD.Mutet_cfg.getString(target + ".Laenge") != null) {
					
					SetUnmutet(target);
					
					for(Player all : Bukkit.getOnlinePlayers()) {
						
						if(all.hasPermission("bansystem.unmute.see")) {
							
							all.sendMessage(Prefix + "§7Der Spieler §a" + target + " §7wurde von §a" + p.getName() + " §7entmutet!");
							
						}
						
					}
					p.sendMessage(Prefix + "§7Du hast §a" + target + " §7erfolgreich entmutet!");
					
				} else {
					
					p.sendMessage(Prefix + "§cDer Spieler ist nicht gemutet!");
					
				}
				
			} else {
				
				p.sendMessage(Prefix + "§cBenutze: §a/Unmute <Spieler>");
				
			}
			
		}
		
		return true;
	}
	
	/**
	 * Removes the mute entry and every copy of the name in the list, since BanCMD appends the name
	 * without checking, then saves both files.
	 */
	private static void SetUnmutet(String name) {
		// A null value removes the section with all its keys, so a repeated /unmute answers "nicht
		// gemutet".
		BanCMD.Mutet_cfg.set(name, null);
		List<String> mutedNames = BanCMD.MutetPlayers_cfg.getStringList("Gemutete Spieler:");
		mutedNames.removeAll(Collections.singleton(name));
		BanCMD.MutetPlayers_cfg.set("Gemutete Spieler:", mutedNames);
		// The saves are independent, so a failure on Mutet.yml does not stop MutetPlayers.yml from
		// being written.
		try {
			BanCMD.Mutet_cfg.save(BanCMD.Mutet);
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			BanCMD.MutetPlayers_cfg.save(BanCMD.MutetPlayers);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
