/*
 * Answers /mutelist from BanCMD's static MutetPlayers_cfg, which it only reads and never writes
 * back. A player needs bansystem.mutelist, while any other sender is answered on the server
 * console with no check. Each name gets a line with a /check hint, followed by a blank line and
 * the count, or a single line when the list is empty.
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
 * Lists the names stored under "Gemutete Spieler:" in BanCMD's muted-players file, for players
 * and the console alike.
 */
public class MutelistCMD implements CommandExecutor{
	
	private Main plugin;
    public MutelistCMD(final Main plugin) {
		
		this.plugin = plugin;
		plugin.getCommand("mutelist").setExecutor(this);
	
	}
    
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		String Prefix = plugin.getConfig().getString("Config.Prefix").replace("&", "§");
		String NoPerms = (Prefix + plugin.getConfig().getString("Config.NoPerms").replace("&", "§"));
		
		if(sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("bansystem.mutelist")) {
				
				// getStringList gives an empty list for a missing key, so an absent entry reads as
				// nobody muted.
				List<String> mutedNames = BanCMD.MutetPlayers_cfg.getStringList("Gemutete Spieler:");
				
				if(mutedNames.size() != 0) {
					
					p.sendMessage(Prefix + "§6Folgende Spieler sind gemutet!");
					// Names print in stored order, and a name stored twice prints and counts
					// twice; for example, [Carl, Dan] prints two lines and the count 2.
					for(String name : mutedNames) {
						
						p.sendMessage(Prefix + "§c" + name + " §8: §7/check " + name);
						
					}
					p.sendMessage(" ");
					p.sendMessage(Prefix + "§6Gemutete Spieler: §3" + mutedNames.size());
				} else {
					
					p.sendMessage(Prefix + "§cDerzeit sind keine Spieler gemutet.");
					
				}
				
			} else {
				
				p.sendMessage(NoPerms);
				
			}
			
			
		} else {
			
			ConsoleCommandSender p = Bukkit.getConsoleSender();
			
			List<String> mutedNames = BanCMD.MutetPlayers_cfg.getStringList("Gemutete Spieler:");
			
			if(mutedNames.size() != 0) {
				
				p.sendMessage(Prefix + "§6Folgende Spieler sind gemutet!");
				for(String name : mutedNames) {
					
					p.sendMessage(Prefix + "§c" + name + " §8: §7/check " + name);
					
				}
				p.sendMessage(" ");
				p.sendMessage(Prefix + "§6Gemutete Spieler: §3" + mutedNames.size());
			} else {
				
				p.sendMessage(Prefix + "§cDerzeit sind keine Spieler gemutet.");
				
			}
			
		}
		
		// True in every case, so Bukkit adds no usage text of its own.
		return true;
	}

}
