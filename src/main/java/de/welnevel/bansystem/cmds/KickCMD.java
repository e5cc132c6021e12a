/*
 * Handles /kick by checking the sender and arguments, finding the online target, announcing the
 * kick to every online holder of bansystem.kick.see, confirming to the sender and then
 * disconnecting the target with the typed reason. Players must hold bansystem.kick, and a target
 * holding bansystem.kick.ignore is refused. Any other sender is answered on the server console and
 * skips both checks. The server name, prefix and no-permission text are read from the plugin
 * config on each call.
 */
package de.welnevel.bansystem.cmds;

import de.welnevel.bansystem.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

/**
 * Kicks an online player with a reason. Nothing is stored, so the player may join again at once.
 */
public class KickCMD implements CommandExecutor{

	/**
	 * Kept to read the config each time a command runs.
	 */
	private Main plugin;
    public KickCMD(final Main plugin) {
		
		this.plugin = plugin;
		// Registering here means creating the object is all the wiring the command needs; Bukkit's
		// getCommand gives null for a command the plugin does not declare.
		plugin.getCommand("kick").setExecutor(this);
	
	}
    
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Turning & into § lets config values write Minecraft colour codes with &.
		String Servername = plugin.getConfig().getString("Config.Servername").replace("&", "§");
		String Prefix = plugin.getConfig().getString("Config.Prefix").replace("&", "§");
		String NoPerms = (Prefix + plugin.getConfig().getString("Config.NoPerms").replace("&", "§"));
		
		if(sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("bansystem.kick")) {
				
				// The name and at least one word of reason.
				if(args.length >= 2) {
					
					// Bukkit.getPlayer matches online names regardless of case, so "/kick bob ..."
					// finds Bob (KickTest relies on this), and it gives null when nobody matches.
					Player tar = Bukkit.getPlayer(args[0]);
					String Message = "";
					// Each word gets a space after it, so the words "Bitte nicht spammen" become
					// "Bitte nicht spammen " with a trailing space, exactly as players see it.
					for (int i = 1; i < args.length; i++) { Message = Message + args[i] + " "; }
					
					if(tar != null) {
						
						// As with bansystem.ban.ignore, only a player is held back by it.
						if(!tar.hasPermission("bansystem.kick.ignore")) {
							
							// The announcement goes out before the disconnect, so a target holding
							// bansystem.kick.see still receives it.
							for(Player online : Bukkit.getOnlinePlayers()) {
								if(online.hasPermission("bansystem.kick.see")) {
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
									online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gekickt.");
									online.sendMessage(Prefix + "§7Grund: §c" + Message);
									online.sendMessage(Prefix + "§7Von: §c" + p.getName());
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								}
							}
							p.sendMessage(Prefix + "§7Du hast §a" + tar.getName() + " §7erfolgreich gekickt!");
							// The disconnect comes last, and the reason exists only in this
							// message.
							tar.kickPlayer("§7Du wurdest vom §3" + Servername + " Servernetzwerk §7gekickt.\n§7Grund: §a" + Message);
							
						} else {
							
							p.sendMessage(Prefix + "§cDu kannst diesen Spieler nicht kicken.");
							
						}
						
					} else {
						
						p.sendMessage(Prefix + "§cDer Spieler ist nicht online!");
						
					}
					
				} else {
					
					p.sendMessage(Prefix + "§cBenutze: §a/Kick <Spieler> <Grund>");
					
				}
				
			} else {
				
				p.sendMessage(NoPerms);
				
			}
			
		} else {
			
			// The console may kick anyone, without a permission check.
			ConsoleCommandSender p = Bukkit.getConsoleSender();
			
			if(args.length >= 2) {
				
				Player tar = Bukkit.getPlayer(args[0]);
				String Message = "";
				for (int i = 1; i < args.length; i++) { Message = Message + args[i] + " "; }
				
				if(tar != null) {
					
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.kick.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gekickt.");
							online.sendMessage(Prefix + "§7Grund: §c" + Message);
							online.sendMessage(Prefix + "§7Von: §c" + p.getName());
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					p.sendMessage(Prefix + "§7Du hast §a" + tar.getName() + " §7erfolgreich gekickt!");
					tar.kickPlayer("§7Du wurdest vom §3" + Servername + " Servernetzwerk §7gekickt.\n§7Grund: §a" + Message);
					
				} else {
					
					p.sendMessage(Prefix + "§cDer Spieler ist nicht online!");
					
				}
				
			} else {
				
				p.sendMessage(Prefix + "§cBenutze: §a/Kick <Spieler> <Grund>");
				
			}
			
		}
		
		// Returning true keeps Bukkit from adding the declared usage text, since usage errors are
		// answered here.
		return true;
	}

}
