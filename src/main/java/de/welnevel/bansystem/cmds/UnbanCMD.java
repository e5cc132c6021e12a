/*
 * Handles /unban for holders of bansystem.unban and for the console, with one name as the
 * argument. A ban counts as present only when a Laenge value exists under that name in BanCMD's
 * static Banned_cfg. SetUnbanned then edits and saves BanCMD's two configurations in place. After
 * that, online holders of bansystem.unban.see are told, and the sender gets a confirmation.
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
 * Lifts a ban: drops the player's section from BanCMD's Banned.yml and the name from the
 * "Gebannte Spieler:" list. The name is taken exactly as typed.
 */
public class UnbanCMD implements CommandExecutor{
	
	private Main plugin;
    public UnbanCMD(final Main plugin) {
		
		this.plugin = plugin;
		plugin.getCommand("unban").setExecutor(this);
	
	}
    
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		String Prefix = plugin.getConfig().getString("Config.Prefix").replace("&", "§");
		String NoPerms = (Prefix + plugin.getConfig().getString("Config.NoPerms").replace("&", "§"));
		
		if(sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("bansystem.unban")) {
				
				// Exactly one argument is accepted; extra words get the usage line instead of
				// being ignored.
				if(args.length == 1) {
					
					String target = args[0];
					
					// Laenge marks a ban. getString renders a stored end time or PERMANENT as text
					// and gives null only when the key is absent. The lookup is case-sensitive, so
					// "bob" does not find a section stored as Bob.
					if(BanCMD.Banned_cfg.getString(target + ".Laenge") != null) {
						
						// SetUnbanned reports a failed save only as a stack trace, so the
						// announcement and confirmation follow in every case.
						SetUnbanned(target);
						
						for(Player all : Bukkit.getOnlinePlayers()) {
							
							if(all.hasPermission("bansystem.unban.see")) {
								
								all.sendMessage(Prefix + "§7Der Spieler §a" + target + " §7wurde von §a" + p.getName() + " §7entbannt!");
								
							}
							
						}
						p.sendMessage(Prefix + "§7Du hast §a" + target + " §7erfolgreich entbannt!");
						
					} else {
						
						p.sendMessage(Prefix + "§cDer Spieler ist nicht gebannt!");
						
					}
					
				} else {
					
					p.sendMessage(Prefix + "§cBenutze: §a/Unban <Spieler>");
					
				}
				
			} else {
				
				p.sendMessage(NoPerms);
				
			}
			
		} else {
			
			// Any non-player sender is answered on the server console, without a permission check.
			ConsoleCommandSender p = Bukkit.getConsoleSender();
			
			if(args.length == 1) {
				
				String target = args[0];
				
				if(BanCMD.Banned_cfg.getString(target + ".Laenge") != null) {
					
					SetUnbanned(target);
					
					for(Player all : Bukkit.getOnlinePlayers()) {
						
						if(all.hasPermission("bansystem.unban.see")) {
							
							all.sendMessage(Prefix + "§7Der Spieler §a" + target + " §7wurde von §a" + p.getName() + " §7entbannt!");
							
						}
						
					}
					p.sendMessage(Prefix + "§7Du hast §a" + target + " §7erfolgreich entbannt!");
					
				} else {
					
					p.sendMessage(Prefix + "§cDer Spieler ist nicht gebannt!");
					
				}
				
			} else {
				
				p.sendMessage(Prefix + "§cBenutze: §a/Unban <Spieler>");
				
			}
			
		}
		
		return true;
	}
	
	/**
	 * Removes the ban entry and every copy of the name in the list, since BanCMD appends the name
	 * without checking, then saves both files.
	 */
	private static void SetUnbanned(String name) {
		// Setting the key to null deletes the whole section, with Laenge, Grund and Von together,
		// so the check in onCommand fails from then on.
		BanCMD.Banned_cfg.set(name, null);
		List<String> bannedNames = BanCMD.BannedPlayers_cfg.getStringList("Gebannte Spieler:");
		bannedNames.removeAll(Collections.singleton(name));
		BanCMD.BannedPlayers_cfg.set("Gebannte Spieler:", bannedNames);
		// Each file is saved in its own try, so a failure writing Banned.yml still lets the list
		// file be written.
		try {
			BanCMD.Banned_cfg.save(BanCMD.Banned);
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			BanCMD.BannedPlayers_cfg.save(BanCMD.BannedPlayers);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
