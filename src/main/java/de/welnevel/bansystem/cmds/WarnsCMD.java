/*
 * Handles /warns with one name by first checking WarnCMD's static name list and then reading the
 * points, reason and author from WarnCMD's Warn_cfg under that name. Nothing is written. Players
 * need bansystem.warns, and any other sender is answered on the server console without a check.
 * The result is a block framed by the configured server name.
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
 * Shows a warned player's points with the last reason and author, as WarnCMD stores them. Only
 * names in the "Verwarnte Spieler:" list count as warned.
 */
public class WarnsCMD implements CommandExecutor{

	private Main plugin;
    public WarnsCMD(final Main plugin) {
		
		this.plugin = plugin;
		plugin.getCommand("warns").setExecutor(this);
	
	}
    
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		String Servername = plugin.getConfig().getString("Config.Servername").replace("&", "§");
		String Prefix = plugin.getConfig().getString("Config.Prefix").replace("&", "§");
		String NoPerms = (Prefix + plugin.getConfig().getString("Config.NoPerms").replace("&", "§"));
		
		if(sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("bansystem.warns")) {
				
				// Exactly one argument; "/warns" alone or with extra words gives the usage line.
				if(args.length == 1) {
					
					String target = args[0];
					List<String> warnedNames = WarnCMD.WarnedPlayers_cfg.getStringList("Verwarnte Spieler:");
					
					// contains compares exactly, so the case must match the stored name, and a
					// section in Warn_cfg whose name is not in the list is reported as not warned.
					if(warnedNames.contains(target)) {
						
						p.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						p.sendMessage(Prefix + "§eSpieler: §a" + target);
						// getLong gives 0 for an absent key, so the line would then read 0%.
						p.sendMessage(Prefix + "§eProzent: §3" + WarnCMD.Warn_cfg.getLong(target + ".Prozent") + "%");
						p.sendMessage(Prefix + "§eGrund: §3" + WarnCMD.Warn_cfg.getString(target + ".Grund"));
						p.sendMessage(Prefix + "§eVerwarnt von: §3" + WarnCMD.Warn_cfg.getString(target + ".Von"));
						p.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						
					} else {
						
						p.sendMessage(Prefix + "§cDer Spieler ist nicht verwarnt!");
						
					}
					
				} else {
					
					p.sendMessage(Prefix + "§cBenutze: §a/Warns <Spieler>");
					
				}
				
			} else {
				
				p.sendMessage(NoPerms);
				
			}
			
		} else {
			
			ConsoleCommandSender p = Bukkit.getConsoleSender();
			
			if(args.length == 1) {
				
				String target = args[0];
				List<String> warnedNames = WarnCMD.WarnedPlayers_cfg.getStringList("Verwarnte Spieler:");
				
				if(warnedNames.contains(target)) {
					
					p.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
					p.sendMessage(Prefix + "§eSpieler: §a" + target);
					p.sendMessage(Prefix + "§eProzent: §3" + WarnCMD.Warn_cfg.getLong(target + ".Prozent") + "%");
					p.sendMessage(Prefix + "§eGrund: §3" + WarnCMD.Warn_cfg.getString(target + ".Grund"));
					p.sendMessage(Prefix + "§eVerwarnt von: §3" + WarnCMD.Warn_cfg.getString(target + ".Von"));
					p.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
					
				} else {
					
					p.sendMessage(Prefix + "§cDer Spieler ist nicht verwarnt!");
					
				}
				
			} else {
				
				p.sendMessage(Prefix + "§cBenutze: §a/Warns <Spieler>");
				
			}
			
		}
		
		// Every outcome is answered above, so true is returned throughout.
		return true;
	}

}
