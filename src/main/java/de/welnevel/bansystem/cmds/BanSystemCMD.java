/*
 * Answers the bansystem command by sending the player a fixed info page. The page has a header,
 * the plugin details, the command usages, the permission nodes and a footer, and every line
 * between header and footer starts with the configured prefix. No permission is checked, and a
 * sender that is not a player gets no output. The constructor registers the instance as the
 * executor, so creating it is all the wiring needed.
 */
package de.welnevel.bansystem.cmds;

import de.welnevel.bansystem.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BanSystemCMD implements CommandExecutor{
	
	/**
	 * Set once in the constructor and used on each call to read the current config.
	 */
	private Main plugin;
    public BanSystemCMD(final Main plugin) {
		
		this.plugin = plugin;
		// The bansystem command must be declared in the plugin description, because getCommand
		// returns null otherwise and this call throws.
		plugin.getCommand("bansystem").setExecutor(this);
	
	}
    
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Read on every call, so config changes that are already loaded into memory take effect
		// without registering again. Replacing & with § turns config color codes like &c into
		// Minecraft formatting codes. Config.Prefix must exist, because replace on a null string
		// throws.
		String Prefix = plugin.getConfig().getString("Config.Prefix").replace("&", "§");
		
		if(sender instanceof Player) {
			
			Player p = (Player)sender;
			
			p.sendMessage("§8------------§4§lBanSystem§8------------");
			p.sendMessage(Prefix + "§7Plugin: §cBanSystem");
			p.sendMessage(Prefix + "§7Version: §cv1.0 Beta");
			p.sendMessage(Prefix + "§7Coded by: §cExampleDev");
			p.sendMessage(" ");
			p.sendMessage(Prefix + "§7Neuerungen von v1.0 Beta");
			p.sendMessage(Prefix + "§c+ §7/Ban <Spieler> <Id>");
			p.sendMessage(Prefix + "§c+ §7/Banlist");
			p.sendMessage(Prefix + "§c+ §7/BanSystem");
			p.sendMessage(Prefix + "§c+ §7/Check <Spieler>");
			p.sendMessage(Prefix + "§c+ §7/DelWarn <Remove/Reset> <Spieler> (<%>)");
			p.sendMessage(Prefix + "§c+ §7/Kick <Spieler> <Grund>");
			p.sendMessage(Prefix + "§c+ §7/Mutelist");
			p.sendMessage(Prefix + "§c+ §7/Unban");
			p.sendMessage(Prefix + "§c+ §7/Unmute");
			p.sendMessage(Prefix + "§c+ §7/Warn <Spieler> <Prozent> <Grund>");
			p.sendMessage(Prefix + "§c+ §7/Warnlist");
			p.sendMessage(Prefix + "§c+ §7/Warns <Spieler>");
			p.sendMessage(" ");
			p.sendMessage(Prefix + "§7Permissions:");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Ban");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Ban.Ignore");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Ban.See");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Mute.Ignore");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Mute.See");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Banlist");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Check");
			p.sendMessage(Prefix + "§c+ §7BanSystem.DelWarn");
			p.sendMessage(Prefix + "§c+ §7BanSystem.DelWarn.See");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Kick");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Kick.Ignore");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Kick.See");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Mutelist");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Unban");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Unban.See");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Unmute");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Unmute.See");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Warn");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Warn.Ignore");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Warn.See");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Warnlist");
			p.sendMessage(Prefix + "§c+ §7BanSystem.Warns");
			p.sendMessage(" ");
			p.sendMessage(Prefix + "§7Bugfixes:");
			p.sendMessage(Prefix + "§c-");
			p.sendMessage("§8------------§4§lBanSystem§8------------");
			
			
		}
		
		// Returning true on every path stops Bukkit from printing the command's usage text.
		return true;
	}

}
