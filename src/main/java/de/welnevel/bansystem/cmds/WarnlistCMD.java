/*
 * Answers /warnlist by reading WarnCMD's static WarnedPlayers_cfg and never writing to it. A
 * player needs bansystem.warnlist, while any other sender is answered on the server console
 * unchecked. A non-empty list prints a heading, one line per name, a blank line and the count; an
 * empty or missing list prints a single notice.
 */
package de.welnevel.bansystem.cmds;

import de.welnevel.bansystem.main.Main;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

/**
 * Lists the names stored under "Verwarnte Spieler:" in WarnCMD's warned-players file, each with
 * its /warns hint, for players and the console alike.
 */
public class WarnlistCMD implements CommandExecutor{
	
	private Main plugin;
    public WarnlistCMD(final Main plugin) {
		
		this.plugin = plugin;
		plugin.getCommand("warnlist").setExecutor(this);
	
	}
    
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		String Prefix = plugin.getConfig().getString("Config.Prefix").replace("&", "§");
		String NoPerms = (Prefix + plugin.getConfig().getString("Config.NoPerms").replace("&", "§"));
		
		if(sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("bansystem.warnlist")) {
				
				// A missing key gives an empty list, which takes the "keine Spieler verwarnt"
				// branch.
				List<String> warnedNames = WarnCMD.WarnedPlayers_cfg.getStringList("Verwarnte Spieler:");
				
				if(warnedNames.size() != 0) {
					
					p.sendMessage(Prefix + "§6Folgende Spieler sind verwarnt!");
					// Stored order is kept, and duplicates would be listed and counted; for
					// example, [Eve] prints one name line and the count 1.
					for(String name : warnedNames) {
						
						p.sendMessage(Prefix + "§c" + name + " §8: §7/warns " + name);
						
					}
					p.sendMessage(" ");
					p.sendMessage(Prefix + "§6Verwarnte Spieler: §3" + warnedNames.size());
				} else {
					
					p.sendMessage(Prefix + "§cDerzeit sind keine Spieler verwarnt.");
					
				}
				
			} else {
				
				p.sendMessage(NoPerms);
				
			}
			
			
		} else {
			
			ConsoleCommandSender p = Bukkit.getConsoleSender();
			
			List<String> warnedNames = WarnCMD.WarnedPlayers_cfg.getStringList("Verwarnte Spieler:");
			
			if(warnedNames.size() != 0) {
				
				p.sendMessage(Prefix + "§6Folgende Spieler sind verwarnt!");
				for(String name : warnedNames) {
					
					p.sendMessage(Prefix + "§c" + name + " §8: §7/warns " + name);
					
				}
				p.sendMessage(" ");
				p.sendMessage(Prefix + "§6Verwarnte Spieler: §3" + warnedNames.size());
			} else {
				
				p.sendMessage(Prefix + "§cDerzeit sind keine Spieler verwarnt.");
				
			}
			
		}
		
		// Always true, so usage problems never fall back to Bukkit's declared usage text.
		return true;
	}

}
