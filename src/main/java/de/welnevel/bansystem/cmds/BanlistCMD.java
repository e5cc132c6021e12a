/*
 * Lists every name stored under the banned-players key of BanCMD's shared banned-player config,
 * one line per name with a /check hint, and then prints the count. Players need the banlist
 * permission. Any other sender gets the same listing on the server console, with no permission
 * check.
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

public class BanlistCMD implements CommandExecutor{
	
	private Main plugin;
    public BanlistCMD(final Main plugin) {
		
		this.plugin = plugin;
		plugin.getCommand("banlist").setExecutor(this);
	
	}
    
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		String Prefix = plugin.getConfig().getString("Config.Prefix").replace("&", "§");
		// Built even on paths that never use it, so Config.NoPerms must be present on every call.
		String NoPerms = (Prefix + plugin.getConfig().getString("Config.NoPerms").replace("&", "§"));
		
		if(sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("bansystem.banlist")) {
				
				// getStringList returns an empty list when the key is absent, so a missing key
				// leads to the none-banned message rather than an error. The key must match
				// exactly, trailing colon included.
				List<String> bannedNames = BanCMD.BannedPlayers_cfg.getStringList("Gebannte Spieler:");
				
				if(bannedNames.size() != 0) {
					
					p.sendMessage(Prefix + "§6Folgende Spieler sind gebannt!");
					for(String name : bannedNames) {
						
						p.sendMessage(Prefix + "§c" + name + " §8: §7/check " + name);
						
					}
					p.sendMessage(" ");
					p.sendMessage(Prefix + "§6Gebannte Spieler: §3" + bannedNames.size());
				} else {
					
					p.sendMessage(Prefix + "§cDerzeit sind keine Spieler gebannt.");
					
				}
				
			} else {
				
				p.sendMessage(NoPerms);
				
			}
			
			
		} else {
			
			// Output goes to the console sender and not to sender itself, so a non-player sender
			// such as a command block sees nothing.
			ConsoleCommandSender p = Bukkit.getConsoleSender();
			
			List<String> bannedNames = BanCMD.BannedPlayers_cfg.getStringList("Gebannte Spieler:");
			
			if(bannedNames.size() != 0) {
				
				p.sendMessage(Prefix + "§6Folgende Spieler sind gebannt!");
				for(String name : bannedNames) {
					
					p.sendMessage(Prefix + "§c" + name + " §8: §7/check " + name);
					
				}
				p.sendMessage(" ");
				p.sendMessage(Prefix + "§6Gebannte Spieler: §3" + bannedNames.size());
			} else {
				
				p.sendMessage(Prefix + "§cDerzeit sind keine Spieler gebannt.");
				
			}
			
		}
		
		return true;
	}

}
