/*
 * Shows a player's current ban and mute records, read from BanCMD's shared ban and mute configs
 * and keyed by the single argument. Each record shows who imposed it, the reason and the end time.
 * For bans the end time is either the text Permanent or a millisecond timestamp shown as a date
 * and a time. Players need the check permission, and other senders get the same report on the
 * console without one. Any argument count other than one prints the usage line.
 */
package de.welnevel.bansystem.cmds;

import de.welnevel.bansystem.main.Main;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class CheckCMD implements CommandExecutor{

	private Main plugin;
    public CheckCMD(final Main plugin) {
		
		this.plugin = plugin;
		plugin.getCommand("check").setExecutor(this);
	
	}
    
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Frames the report at the top and bottom. Like the other keys, it must be set, or replace
		// throws.
		String Servername = plugin.getConfig().getString("Config.Servername").replace("&", "§");
		String Prefix = plugin.getConfig().getString("Config.Prefix").replace("&", "§");
		String NoPerms = (Prefix + plugin.getConfig().getString("Config.NoPerms").replace("&", "§"));
		
		if(sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(p.hasPermission("bansystem.check")) {
				
				// The name is used directly as a config path, so it must match the stored key's
				// spelling exactly, including case.
				if(args.length == 1) {
					
					String target = args[0];
					
					p.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
					p.sendMessage(" ");
					
					// The presence of a Laenge entry alone marks the target as banned. Von and
					// Grund are read with no check of their own.
					if(BanCMD.Banned_cfg.getString(target + ".Laenge") != null) {
						
						//Spieler
						p.sendMessage(Prefix + "§eSpieler: §a" + target);
						//Gebannt von
						p.sendMessage(Prefix + "§eGebannt von: §3" + BanCMD.Banned_cfg.getString(target + ".Von"));
						//Grund
						p.sendMessage(Prefix + "§eGrund: §3" + BanCMD.Banned_cfg.getString(target + ".Grund"));
						//Entbannungsdatum
						if(BanCMD.Banned_cfg.getString(target + ".Laenge").equalsIgnoreCase("Permanent")) {
							
							// The comparison ignores case, so permanent or PERMANENT also counts
							// as a permanent ban.
							p.sendMessage(Prefix + "§eEntbannungsdatum: §4§lPERMANENT");
							
						} else {
						
							//Entbannungsdatum
					        //Unix
					        Date date = new Date(BanCMD.Banned_cfg.getLong(target + ".Laenge"));
					         
					        //Format Datum
					        String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
					         
					        //Format Stunden
					        String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);	
							
					        // The end time comes from getLong, which returns 0 for a non-numeric
					        // value, and is formatted in the JVM's default time zone. For example,
					        // 86400000 is shown as 02.01.1970 um 00:00:00 when that zone is UTC.
					        p.sendMessage(Prefix + "§eEntbannungsdatum: §b" + Datum + " §7um §b" + Uhr);
						
						}
						
						
					} else {
						
						p.sendMessage(Prefix + "§cDer Spieler ist nicht gebannt!");
						
					}
					
					p.sendMessage(" ");
					p.sendMessage("§b§l---------------------------------");
					p.sendMessage(" ");
					
					// The mute section is checked separately, so a target can show as banned,
					// muted, both or neither. Unlike the ban end, the mute end is always formatted
					// as a timestamp.
					if(BanCMD.Mutet_cfg.getString(target + ".Laenge") != null) {
						
						//Spieler
						p.sendMessage(Prefix + "§eSpieler: §a" + target);
						//Gemutet von
						p.sendMessage(Prefix + "§eGemutet von: §3" + BanCMD.Mutet_cfg.getString(target + ".Von"));
						//Grund
						p.sendMessage(Prefix + "§eGrund: §3" + BanCMD.Mutet_cfg.getString(target + ".Grund"));
					
						
						//Entmutedatum
				        //Unix
				        Date date = new Date(BanCMD.Mutet_cfg.getLong(target + ".Laenge"));
				         
				        //Format Datum
				        String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
				         
				        //Format Stunden
				        String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);	
						
				        p.sendMessage(Prefix + "§eEntmutedatum: §b" + Datum + " §7um §b" + Uhr);
					
				        
						
					} else {
						
						p.sendMessage(Prefix + "§cDer Spieler ist nicht gemutet!");
						
					}
					
					p.sendMessage(" ");
					p.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
					
				} else {
					
					// Reached with zero arguments or with two or more, and no lookup happens.
					p.sendMessage(Prefix + "§cBenutze: §a/Check <Spieler>");
					
				}
				
			} else {
				
				p.sendMessage(NoPerms);
				
			}
			
		} else {
			
			// Repeats the player branch line for line, without the permission check and with
			// output sent to the console. A change to the report has to be made in both branches.
			ConsoleCommandSender p = Bukkit.getConsoleSender();
			
			if(args.length == 1) {
				
				String target = args[0];
				
				p.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
				p.sendMessage(" ");
				
				if(BanCMD.Banned_cfg.getString(target + ".Laenge") != null) {
					
					//Spieler
					p.sendMessage(Prefix + "§eSpieler: §a" + target);
					//Gebannt von
					p.sendMessage(Prefix + "§eGebannt von: §3" + BanCMD.Banned_cfg.getString(target + ".Von"));
					//Grund
					p.sendMessage(Prefix + "§eGrund: §3" + BanCMD.Banned_cfg.getString(target + ".Grund"));
					//Entbannungsdatum
					if(BanCMD.Banned_cfg.getString(target + ".Laenge").equalsIgnoreCase("Permanent")) {
						
						p.sendMessage(Prefix + "§eEntbannungsdatum: §4§lPERMANENT");
						
					} else {
					
						//Entbannungsdatum
				        //Unix
				        Date date = new Date(BanCMD.Banned_cfg.getLong(target + ".Laenge"));
				         
				        //Format Datum
				        String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
				         
				        //Format Stunden
				        String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);	
						
				        p.sendMessage(Prefix + "§eEntbannungsdatum: §b" + Datum + " §7um §b" + Uhr);
					
					}
					
					
				} else {
					
					p.sendMessage(Prefix + "§cDer Spieler ist nicht gebannt!");
					
				}
				
				p.sendMessage(" ");
				p.sendMessage("§b§l---------------------------------");
				p.sendMessage(" ");
				
				if(BanCMD.Mutet_cfg.getString(target + ".Laenge") != null) {
					
					//Spieler
					p.sendMessage(Prefix + "§eSpieler: §a" + target);
					//Gemutet von
					p.sendMessage(Prefix + "§eGemutet von: §3" + BanCMD.Mutet_cfg.getString(target + ".Von"));
					//Grund
					p.sendMessage(Prefix + "§eGrund: §3" + BanCMD.Mutet_cfg.getString(target + ".Grund"));
				
					
					//Entmutedatum
			        //Unix
			        Date date = new Date(BanCMD.Mutet_cfg.getLong(target + ".Laenge"));
			         
			        //Format Datum
			        String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
			         
			        //Format Stunden
			        String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);	
					
			        p.sendMessage(Prefix + "§eEntmutedatum: §b" + Datum + " §7um §b" + Uhr);
				
			        
					
				} else {
					
					p.sendMessage(Prefix + "§cDer Spieler ist nicht gemutet!");
					
				}
				
				p.sendMessage(" ");
				p.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
				
			} else {
				
				p.sendMessage(Prefix + "§cBenutze: §a/Check <Spieler>");
				
			}
			
		}
		
		return true;
	}

}
