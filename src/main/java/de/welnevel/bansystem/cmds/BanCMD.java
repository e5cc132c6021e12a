/*
 * Handles the ban command. It turns a target name and a numeric id from 1 to 12 into a timed ban,
 * a permanent ban or a timed mute, each written to YAML files under plugins/BanSystem/Data.
 * onCommand reads display strings from the plugin config and resolves the target among online
 * players. It then checks the ban or mute file for an existing entry and, if none is found, calls
 * a Set* writer for the record and a second writer that appends the name to a list file. The saved
 * values are then read back to notify online holders of the matching see permission and to confirm
 * to the issuer. An online target is then kicked (bans) or messaged (mutes). The four static
 * configurations are loaded once when the class loads, and every writer saves its whole
 * configuration right after changing it.
 */
package de.welnevel.bansystem.cmds;

import de.welnevel.bansystem.main.Main;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Its constructor registers it as the executor, so one instance handles every ban command call.
 * The per-id logic is written out twice: once for player senders with permission checks, and once
 * for any other sender without them.
 */
public class BanCMD implements CommandExecutor {
	
/**
 * Kept only for the plugin.getConfig() reads at the start of each onCommand call.
 */
private Main plugin;

/**
 * getCommand returns null when no command of that name is declared for the plugin, so the ban
 * command must be declared or the setExecutor call fails during construction.
 */
public BanCMD(Main plugin) {
this.plugin = plugin;
	plugin.getCommand("ban").setExecutor(this);
	}

	
	
	/**
	 * Ban records, one YAML section per name, each holding .Laenge, .Grund and .Von. The path is
	 * relative, so it resolves against the server's working directory rather than the plugin's
	 * data folder.
	 */
	public static File Banned = new File("plugins/BanSystem/Data/Banned/Banned.yml");
	/**
	 * Loaded once at class initialisation and then used as the live copy. Every ban check and
	 * write goes through this object, so edits made to the file on disk while the server runs are
	 * not seen here, and the next save overwrites them.
	 */
	public static YamlConfiguration Banned_cfg = YamlConfiguration
		.loadConfiguration(Banned);
	/**
	 * Holds a single string list under the key "Gebannte Spieler:", which SetBannedPlayers appends
	 * to. The colon is part of the key itself.
	 */
	public static File BannedPlayers = new File("plugins/BanSystem/Data/Banned/BannedPlayers.yml");
	/**
	 * The already-banned checks in onCommand never read this list; they look only at .Laenge in
	 * Banned_cfg.
	 */
	public static YamlConfiguration BannedPlayers_cfg = YamlConfiguration
			.loadConfiguration(BannedPlayers);
	/**
	 * Mute records, with the same per-name layout of .Laenge, .Grund and .Von as the ban file.
	 */
	public static File Mutet = new File("plugins/BanSystem/Data/Mutet/Mutet.yml");
	/**
	 * As with Banned_cfg, this in-memory copy decides every mute check once the class has loaded,
	 * and each save rewrites the file from it.
	 */
	public static YamlConfiguration Mutet_cfg = YamlConfiguration
			.loadConfiguration(Mutet);
	/**
	 * List file for muted names, under the key "Gemutete Spieler:", the counterpart of
	 * BannedPlayers.
	 */
	public static File MutetPlayers = new File("plugins/BanSystem/Data/Mutet/MutetPlayers.yml");
	/**
	 * Only SetMutetPlayers writes to this configuration; nothing in onCommand reads it back.
	 */
	public static YamlConfiguration MutetPlayers_cfg = YamlConfiguration
			.loadConfiguration(MutetPlayers);
	
/**
 * Always returns true, so Bukkit never prints the command's usage text; wrong input gets the
 * built-in id list instead. args[1] selects a fixed duration and .Grund text. Ids 1, 6, 7, 9, 10,
 * 11 and 12 write to the ban file; ids 2, 3, 4, 5 and 8 write to the mute file. Each id is handled
 * once for an online target (ignore check for players, then a kick or a private notice) and once
 * for an offline name (record and broadcast only).
 */
@Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	// Each config string has & replaced with §, the legacy colour prefix, so colour codes can be
	// written with & in the config. All three keys must be present: a missing key makes getString
	// return null, and replace is then called on null.
	String Servername = plugin.getConfig().getString("Config.Servername").replace("&", "§");
	String Prefix = plugin.getConfig().getString("Config.Prefix").replace("&", "§");
	// NoPerms already carries the prefix. It is sent only in the player branch.
	String NoPerms = Prefix + plugin.getConfig().getString("Config.NoPerms").replace("&", "§");
	
// Players go through the permission and ignore checks. Any other sender takes the branch further
// down, which has neither.
if (sender instanceof Player) {
	Player p = (Player) sender;
	// Only bansystem.ban is tested here, for mutes as well as bans. Without it the sender gets
	// NoPerms and nothing is written.
	if (p.hasPermission("bansystem.ban")) {
		// Exactly two arguments are needed: name, then id. Any other count, including none, one or
		// three, shows the id list at the end of this branch.
		if(args.length == 2) {
			// getPlayer looks only at players who are online, so tar is null for anyone offline
			// and the offline sub-branch of each id runs.
			Player tar = Bukkit.getPlayer(args[0]);
			// Overwriting args[0] makes the stored section key and list entry use the online
			// player's own name rather than what was typed. Offline names are stored exactly as
			// typed, so two spellings of one name produce two separate records.
			if(tar != null) { args[0] = tar.getName(); }
			// Ids are matched as exact digit strings, so "01" or " 1" falls through to the id
			// list; equalsIgnoreCase makes no difference for digits.
			if(args[1].equalsIgnoreCase("1")) {
				if(tar != null) {
					// A record counts as present when .Laenge holds any value. The test does not
					// compare the stored end time with the current time, so any existing .Laenge
					// entry blocks a new ban here.
					if(Banned_cfg.getString(tar.getName() + ".Laenge") == null) {
						// A player cannot ban a target holding bansystem.ban.ignore, and nothing
						// is written in that case. The console branch has no such check.
						if(tar.hasPermission("bansystem.ban.ignore")) {
							p.sendMessage(Prefix + "§cDu kannst diesen Spieler nicht bannen.");
						} else {
							// 1209600 seconds is 14 days. SetBanned stores now + 1209600 × 1000 =
							// now + 1,209,600,000 ms as .Laenge, with the .Grund text and the
							// issuer's name as .Von.
							SetBanned(args[0], 1209600, "Hacks/ Hackclient", p.getName());
							// Appends the same name SetBanned used as its key. Each call saves its
							// own file, so a failure in one does not undo the other.
							SetBannedPlayers(args[0]);
							// Only online players with bansystem.ban.see receive the notice. The
							// target gets it too if they hold that permission, because the kick
							// comes after this loop.
							for(Player online : Bukkit.getOnlinePlayers()) {
								if(online.hasPermission("bansystem.ban.see")) {
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
									online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gesperrt.");
									// Reads .Grund back from Banned_cfg instead of reusing the
									// literal, so this line must stay after SetBanned; before the
									// write it would print null.
									online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(tar.getName() + ".Grund"));
									// The issuer's name comes straight from p here, while the mute
									// notices read .Von back from the mute file; both hold the
									// same value.
									online.sendMessage(Prefix + "§7Von: §c" + p.getName());
									// The duration text is a separate literal, not derived from
									// the seconds passed to SetBanned. Changing one means changing
									// the other and the matching line of the id list.
									online.sendMessage(Prefix + "§7Länge: §c2 Wochen");
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								}
							}
							// args[0] already holds the online player's own name here, because of
							// the overwrite above.
							p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
							
							// getLong returns the epoch milliseconds SetBanned just stored, which
							// for this id is now + 14 days.
							Date date = new Date(Banned_cfg.getLong(tar.getName() + ".Laenge"));
							// Both formats use the JVM's default time zone, so the end time shown
							// is server-local time. A ban issued at 10:00:00 shows 10:00:00
							// fourteen days later, barring a daylight-saving change in between.
							String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
							// A new SimpleDateFormat is built on each call; the two formats split
							// one instant into the date and time parts of the kick text.
							String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
							// The kick comes last, after the entry is saved, so the reason and the
							// .Laenge value in the text are the ones just written. .Laenge is
							// shown as the date and time formatted above; id 12 shows PERMANENT
							// instead.
							tar.kickPlayer("§7Du wurdest vom §3" + Servername + " Servernetzwerk §7gebannt.\n§7Grund: §a" + Banned_cfg.getString(tar.getName() + ".Grund") + "\n\n§7Entbannungsdatum:\n§4§l" + Datum + " um " + Uhr + "\n\n             §7Unrechter Ban? Stelle einen §3Entbannungsantrag §7auf unserem TeamSpeak:\n§3" + Servername);
						}
						
					} else {
						// Sent when .Laenge already exists for this name. The existing record is
						// left untouched, including its end time and .Grund.
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
					}	
				} else {
					// Offline path: the key is args[0] exactly as typed, since no Player object
					// exists to supply the canonical name.
					if(Banned_cfg.getString(args[0] + ".Laenge") == null) {
						// Without a Player there is nothing to test for bansystem.ban.ignore, so
						// an offline name is banned whatever its permissions, and there is no
						// kick.
						SetBanned(args[0], 1209600, "Hacks/ Hackclient", p.getName());
						SetBannedPlayers(args[0]);
						// Broadcast and confirmation mirror the online path, but name the player
						// from args[0].
						for(Player online : Bukkit.getOnlinePlayers()) {
							if(online.hasPermission("bansystem.ban.see")) {
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gesperrt.");
								online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(args[0] + ".Grund"));
								online.sendMessage(Prefix + "§7Von: §c" + p.getName());
								online.sendMessage(Prefix + "§7Länge: §c2 Wochen");
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							}
						}
						// The confirmation appears even though nobody is kicked, since the record
						// alone is what this path writes.
						p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
					}	
				}
				
			} else if(args[1].equalsIgnoreCase("2")) {
				// Id 2 is a mute. The record goes to Mutet_cfg, and an online target is messaged
				// instead of kicked.
				if(tar != null) {
					// The mute check looks only at the mute file, so a banned name can still be
					// muted and a muted name can still be banned.
					if(Mutet_cfg.getString(tar.getName() + ".Laenge") == null) {
						// bansystem.mute.ignore, not the ban ignore permission, is what protects a
						// player from mutes.
						if(tar.hasPermission("bansystem.mute.ignore")) {
							p.sendMessage(Prefix + "§cDu kannst diesen Spieler nicht muten.");
						} else {
							// 86400 seconds is one day, so .Laenge becomes now + 86,400,000 ms.
							SetMutet(args[0], 86400, "Beleidigungen", p.getName());
							// Appends to the list under "Gemutete Spieler:" and saves MutetPlayers
							// separately from Mutet.
							SetMutetPlayers(args[0]);
							for(Player online : Bukkit.getOnlinePlayers()) {
								// Mute notices go to holders of bansystem.mute.see, which is a
								// different permission from the one ban notices use.
								if(online.hasPermission("bansystem.mute.see")) {
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
									online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gemutet.");
									online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(tar.getName() + ".Grund"));
									// .Von was just written as p.getName(), so this prints the
									// issuer.
									online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(tar.getName() + ".Von"));
									online.sendMessage(Prefix + "§7Länge: §c1 Tag");
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								}
							}
							p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");
	
							// The end time is read back from the record just saved and then split
							// into date and time below.
							Date date = new Date(Mutet_cfg.getLong(tar.getName() + ".Laenge"));
							String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
							String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
							// The muted player stays online and gets the end time and .Grund
							// privately. These lines must follow SetMutet, or the values read back
							// would be missing.
							tar.sendMessage(Prefix + "§7Du wurdest bis zum §e" + Datum + " um " + Uhr + " §7gemutet.");
							tar.sendMessage(Prefix + "§7Grund: §e" + Mutet_cfg.getString(tar.getName() + ".Grund"));
						}
						
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
					}	
				} else {
					// Offline mute: recorded under the typed name, with no ignore check and no
					// message to the target.
					if(Mutet_cfg.getString(args[0] + ".Laenge") == null) {
						SetMutet(args[0], 86400, "Beleidigungen", p.getName());
						SetMutetPlayers(args[0]);
						for(Player online : Bukkit.getOnlinePlayers()) {
							if(online.hasPermission("bansystem.mute.see")) {
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gemutet.");
								online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(args[0] + ".Grund"));
								online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(args[0] + ".Von"));
								online.sendMessage(Prefix + "§7Länge: §c1 Tag");
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							}
						}
						p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
					}	
				}
				
			} else if(args[1].equalsIgnoreCase("3")) {
				// Id 3 is a mute of 172800 seconds (two days) and follows the same steps as id 2.
				if(tar != null) {
					if(Mutet_cfg.getString(tar.getName() + ".Laenge") == null) {
						if(tar.hasPermission("bansystem.mute.ignore")) {
							p.sendMessage(Prefix + "§cDu kannst diesen Spieler nicht muten.");
						} else {
							// .Laenge = now + 172800 × 1000 = now + 172,800,000 ms.
							SetMutet(args[0], 172800, "Respektloses Verhalten", p.getName());
							SetMutetPlayers(args[0]);
							for(Player online : Bukkit.getOnlinePlayers()) {
								if(online.hasPermission("bansystem.mute.see")) {
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
									online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gemutet.");
									online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(tar.getName() + ".Grund"));
									online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(tar.getName() + ".Von"));
									// "2 Tage" is a literal that has to be kept in step with
									// 172800 by hand.
									online.sendMessage(Prefix + "§7Länge: §c2 Tage");
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								}
							}
							p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");
	
							Date date = new Date(Mutet_cfg.getLong(tar.getName() + ".Laenge"));
							String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
							String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
							// For this id the private message names a time 48 hours after the
							// command ran.
							tar.sendMessage(Prefix + "§7Du wurdest bis zum §e" + Datum + " um " + Uhr + " §7gemutet.");
							tar.sendMessage(Prefix + "§7Grund: §e" + Mutet_cfg.getString(tar.getName() + ".Grund"));
						}
						
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
					}	
				} else {
					// Offline form of id 3: same 172800 seconds, typed name as key.
					if(Mutet_cfg.getString(args[0] + ".Laenge") == null) {
						SetMutet(args[0], 172800, "Respektloses Verhalten", p.getName());
						SetMutetPlayers(args[0]);
						for(Player online : Bukkit.getOnlinePlayers()) {
							if(online.hasPermission("bansystem.mute.see")) {
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gemutet.");
								online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(args[0] + ".Grund"));
								online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(args[0] + ".Von"));
								online.sendMessage(Prefix + "§7Länge: §c2 Tage");
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							}
						}
						p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
					}	
				}
				
			} else if(args[1].equalsIgnoreCase("4")) {
				// Id 4 uses the same 86400-second mute as id 2 and differs only in its .Grund
				// text.
				if(tar != null) {
					if(Mutet_cfg.getString(tar.getName() + ".Laenge") == null) {
						if(tar.hasPermission("bansystem.mute.ignore")) {
							p.sendMessage(Prefix + "§cDu kannst diesen Spieler nicht muten.");
						} else {
							// One day again: now + 86,400,000 ms.
							SetMutet(args[0], 86400, "Provokantes Verhalten", p.getName());
							SetMutetPlayers(args[0]);
							for(Player online : Bukkit.getOnlinePlayers()) {
								if(online.hasPermission("bansystem.mute.see")) {
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
									online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gemutet.");
									online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(tar.getName() + ".Grund"));
									online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(tar.getName() + ".Von"));
									online.sendMessage(Prefix + "§7Länge: §c1 Tag");
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								}
							}
							p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");
	
							Date date = new Date(Mutet_cfg.getLong(tar.getName() + ".Laenge"));
							String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
							String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
							tar.sendMessage(Prefix + "§7Du wurdest bis zum §e" + Datum + " um " + Uhr + " §7gemutet.");
							tar.sendMessage(Prefix + "§7Grund: §e" + Mutet_cfg.getString(tar.getName() + ".Grund"));
						}
						
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
					}	
				} else {
					// Offline form of id 4; a name that already has any mute record, from
					// whichever id, is refused here.
					if(Mutet_cfg.getString(args[0] + ".Laenge") == null) {
						SetMutet(args[0], 86400, "Provokantes Verhalten", p.getName());
						SetMutetPlayers(args[0]);
						for(Player online : Bukkit.getOnlinePlayers()) {
							if(online.hasPermission("bansystem.mute.see")) {
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gemutet.");
								online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(args[0] + ".Grund"));
								online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(args[0] + ".Von"));
								online.sendMessage(Prefix + "§7Länge: §c1 Tag");
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							}
						}
						p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
					}	
				}
				
			} else if(args[1].equalsIgnoreCase("5")) {
				// Id 5 is the shortest entry in the table: 1800 seconds, or 30 minutes.
				if(tar != null) {
					if(Mutet_cfg.getString(tar.getName() + ".Laenge") == null) {
						if(tar.hasPermission("bansystem.mute.ignore")) {
							p.sendMessage(Prefix + "§cDu kannst diesen Spieler nicht muten.");
						} else {
							// 1800 × 1000 = 1,800,000 ms, so the private message names a time 30
							// minutes after now.
							SetMutet(args[0], 1800, "Spamming", p.getName());
							SetMutetPlayers(args[0]);
							for(Player online : Bukkit.getOnlinePlayers()) {
								if(online.hasPermission("bansystem.mute.see")) {
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
									online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gemutet.");
									online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(tar.getName() + ".Grund"));
									online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(tar.getName() + ".Von"));
									online.sendMessage(Prefix + "§7Länge: §c30 Minuten");
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								}
							}
							p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");
	
							Date date = new Date(Mutet_cfg.getLong(tar.getName() + ".Laenge"));
							String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
							String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
							tar.sendMessage(Prefix + "§7Du wurdest bis zum §e" + Datum + " um " + Uhr + " §7gemutet.");
							tar.sendMessage(Prefix + "§7Grund: §e" + Mutet_cfg.getString(tar.getName() + ".Grund"));
						}
						
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
					}	
				} else {
					// Offline form of id 5, with the same 1800-second span.
					if(Mutet_cfg.getString(args[0] + ".Laenge") == null) {
						SetMutet(args[0], 1800, "Spamming", p.getName());
						SetMutetPlayers(args[0]);
						for(Player online : Bukkit.getOnlinePlayers()) {
							if(online.hasPermission("bansystem.mute.see")) {
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gemutet.");
								online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(args[0] + ".Grund"));
								online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(args[0] + ".Von"));
								online.sendMessage(Prefix + "§7Länge: §c30 Minuten");
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							}
						}
						p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
					}	
				}
				
			} else if(args[1].equalsIgnoreCase("6")) {
				// Id 6 is a 14-day ban like id 1 with a different .Grund text, and it kicks an
				// online target the same way.
				if(tar != null) {
					if(Banned_cfg.getString(tar.getName() + ".Laenge") == null) {
						if(tar.hasPermission("bansystem.ban.ignore")) {
							p.sendMessage(Prefix + "§cDu kannst diesen Spieler nicht bannen.");
						} else {
							// Same offset as id 1: now + 1,209,600,000 ms.
							SetBanned(args[0], 1209600, "Werbung", p.getName());
							SetBannedPlayers(args[0]);
							for(Player online : Bukkit.getOnlinePlayers()) {
								if(online.hasPermission("bansystem.ban.see")) {
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
									online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gesperrt.");
									online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(tar.getName() + ".Grund"));
									online.sendMessage(Prefix + "§7Von: §c" + p.getName());
									online.sendMessage(Prefix + "§7Länge: §c2 Wochen");
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								}
							}
							p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
							
							Date date = new Date(Banned_cfg.getLong(tar.getName() + ".Laenge"));
							String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
							String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
							tar.kickPlayer("§7Du wurdest vom §3" + Servername + " Servernetzwerk §7gebannt.\n§7Grund: §a" + Banned_cfg.getString(tar.getName() + ".Grund") + "\n\n§7Entbannungsdatum:\n§4§l" + Datum + " um " + Uhr + "\n\n             §7Unrechter Ban? Stelle einen §3Entbannungsantrag §7auf unserem TeamSpeak:\n§3" + Servername);
						}
						
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
					}	
				} else {
					// Offline form of id 6: record and broadcast, no kick.
					if(Banned_cfg.getString(args[0] + ".Laenge") == null) {
						SetBanned(args[0], 1209600, "Werbung", p.getName());
						SetBannedPlayers(args[0]);
						for(Player online : Bukkit.getOnlinePlayers()) {
							if(online.hasPermission("bansystem.ban.see")) {
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gesperrt.");
								online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(args[0] + ".Grund"));
								online.sendMessage(Prefix + "§7Von: §c" + p.getName());
								online.sendMessage(Prefix + "§7Länge: §c2 Wochen");
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							}
						}
						p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
					}	
				}
				
			} else if(args[1].equalsIgnoreCase("7")) {
				// Id 7 is the shortest ban: 7200 seconds, or two hours.
				if(tar != null) {
					if(Banned_cfg.getString(tar.getName() + ".Laenge") == null) {
						if(tar.hasPermission("bansystem.ban.ignore")) {
							p.sendMessage(Prefix + "§cDu kannst diesen Spieler nicht bannen.");
						} else {
							// 7200 × 1000 = 7,200,000 ms, so the kick screen shows an end time two
							// hours after now.
							SetBanned(args[0], 7200, "Report Missbrauch", p.getName());
							SetBannedPlayers(args[0]);
							for(Player online : Bukkit.getOnlinePlayers()) {
								if(online.hasPermission("bansystem.ban.see")) {
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
									online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gesperrt.");
									online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(tar.getName() + ".Grund"));
									online.sendMessage(Prefix + "§7Von: §c" + p.getName());
									online.sendMessage(Prefix + "§7Länge: §c2 Stunden");
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								}
							}
							p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
							
							Date date = new Date(Banned_cfg.getLong(tar.getName() + ".Laenge"));
							String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
							String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
							tar.kickPlayer("§7Du wurdest vom §3" + Servername + " Servernetzwerk §7gebannt.\n§7Grund: §a" + Banned_cfg.getString(tar.getName() + ".Grund") + "\n\n§7Entbannungsdatum:\n§4§l" + Datum + " um " + Uhr + "\n\n             §7Unrechter Ban? Stelle einen §3Entbannungsantrag §7auf unserem TeamSpeak:\n§3" + Servername);
						}
						
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
					}	
				} else {
					// Offline form of id 7, with the same two-hour span.
					if(Banned_cfg.getString(args[0] + ".Laenge") == null) {
						SetBanned(args[0], 7200, "Report Missbrauch", p.getName());
						SetBannedPlayers(args[0]);
						for(Player online : Bukkit.getOnlinePlayers()) {
							if(online.hasPermission("bansystem.ban.see")) {
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gesperrt.");
								online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(args[0] + ".Grund"));
								online.sendMessage(Prefix + "§7Von: §c" + p.getName());
								online.sendMessage(Prefix + "§7Länge: §c2 Stunden");
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							}
						}
						p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
					}	
				}
				
			} else if(args[1].equalsIgnoreCase("8")) {
				// Id 8 is the longest mute: 432000 seconds, or five days.
				if(tar != null) {
					if(Mutet_cfg.getString(tar.getName() + ".Laenge") == null) {
						if(tar.hasPermission("bansystem.mute.ignore")) {
							p.sendMessage(Prefix + "§cDu kannst diesen Spieler nicht muten.");
						} else {
							// 432000 × 1000 = 432,000,000 ms, still well inside int range for the
							// multiplication in SetMutet.
							SetMutet(args[0], 432000, "Unangebrachte Wortwahl/ Drohungen", p.getName());
							SetMutetPlayers(args[0]);
							for(Player online : Bukkit.getOnlinePlayers()) {
								if(online.hasPermission("bansystem.mute.see")) {
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
									online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gemutet.");
									online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(tar.getName() + ".Grund"));
									online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(tar.getName() + ".Von"));
									online.sendMessage(Prefix + "§7Länge: §c5 Tage");
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								}
							}
							p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");
	
							Date date = new Date(Mutet_cfg.getLong(tar.getName() + ".Laenge"));
							String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
							String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
							tar.sendMessage(Prefix + "§7Du wurdest bis zum §e" + Datum + " um " + Uhr + " §7gemutet.");
							tar.sendMessage(Prefix + "§7Grund: §e" + Mutet_cfg.getString(tar.getName() + ".Grund"));
						}
						
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
					}	
				} else {
					// Offline form of id 8, with the typed name as the section key.
					if(Mutet_cfg.getString(args[0] + ".Laenge") == null) {
						SetMutet(args[0], 432000, "Unangebrachte Wortwahl/ Drohungen", p.getName());
						SetMutetPlayers(args[0]);
						for(Player online : Bukkit.getOnlinePlayers()) {
							if(online.hasPermission("bansystem.mute.see")) {
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gemutet.");
								online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(args[0] + ".Grund"));
								online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(args[0] + ".Von"));
								online.sendMessage(Prefix + "§7Länge: §c5 Tage");
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							}
						}
						p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
					}	
				}
				
			} else if(args[1].equalsIgnoreCase("9")) {
				// Id 9 is another 14-day ban, handled the same way as id 1.
				if(tar != null) {
					if(Banned_cfg.getString(tar.getName() + ".Laenge") == null) {
						if(tar.hasPermission("bansystem.ban.ignore")) {
							p.sendMessage(Prefix + "§cDu kannst diesen Spieler nicht bannen.");
						} else {
							// The .Grund text is stored exactly as written here, and the broadcast
							// and kick screen print the stored copy.
							SetBanned(args[0], 1209600, "Unangerbrachter Skin/Name", p.getName());
							SetBannedPlayers(args[0]);
							for(Player online : Bukkit.getOnlinePlayers()) {
								if(online.hasPermission("bansystem.ban.see")) {
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
									online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gesperrt.");
									online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(tar.getName() + ".Grund"));
									online.sendMessage(Prefix + "§7Von: §c" + p.getName());
									online.sendMessage(Prefix + "§7Länge: §c2 Wochen");
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								}
							}
							p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
							
							Date date = new Date(Banned_cfg.getLong(tar.getName() + ".Laenge"));
							String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
							String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
							tar.kickPlayer("§7Du wurdest vom §3" + Servername + " Servernetzwerk §7gebannt.\n§7Grund: §a" + Banned_cfg.getString(tar.getName() + ".Grund") + "\n\n§7Entbannungsdatum:\n§4§l" + Datum + " um " + Uhr + "\n\n             §7Unrechter Ban? Stelle einen §3Entbannungsantrag §7auf unserem TeamSpeak:\n§3" + Servername);
						}
						
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
					}	
				} else {
					// Offline form of id 9.
					if(Banned_cfg.getString(args[0] + ".Laenge") == null) {
						SetBanned(args[0], 1209600, "Unangerbrachter Skin/Name", p.getName());
						SetBannedPlayers(args[0]);
						for(Player online : Bukkit.getOnlinePlayers()) {
							if(online.hasPermission("bansystem.ban.see")) {
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gesperrt.");
								online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(args[0] + ".Grund"));
								online.sendMessage(Prefix + "§7Von: §c" + p.getName());
								online.sendMessage(Prefix + "§7Länge: §c2 Wochen");
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							}
						}
						p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
					}	
				}
				
			} else if(args[1].equalsIgnoreCase("10")) {
				// Id 10 bans for 172800 seconds (two days), the same span as the id 3 mute.
				if(tar != null) {
					if(Banned_cfg.getString(tar.getName() + ".Laenge") == null) {
						if(tar.hasPermission("bansystem.ban.ignore")) {
							p.sendMessage(Prefix + "§cDu kannst diesen Spieler nicht bannen.");
						} else {
							// now + 172,800,000 ms is stored as .Laenge.
							SetBanned(args[0], 172800, "Teaming", p.getName());
							SetBannedPlayers(args[0]);
							for(Player online : Bukkit.getOnlinePlayers()) {
								if(online.hasPermission("bansystem.ban.see")) {
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
									online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gesperrt.");
									online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(tar.getName() + ".Grund"));
									online.sendMessage(Prefix + "§7Von: §c" + p.getName());
									online.sendMessage(Prefix + "§7Länge: §c2 Tage");
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								}
							}
							p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
							
							Date date = new Date(Banned_cfg.getLong(tar.getName() + ".Laenge"));
							String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
							String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
							tar.kickPlayer("§7Du wurdest vom §3" + Servername + " Servernetzwerk §7gebannt.\n§7Grund: §a" + Banned_cfg.getString(tar.getName() + ".Grund") + "\n\n§7Entbannungsdatum:\n§4§l" + Datum + " um " + Uhr + "\n\n             §7Unrechter Ban? Stelle einen §3Entbannungsantrag §7auf unserem TeamSpeak:\n§3" + Servername);
						}
						
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
					}	
				} else {
					// Offline form of id 10.
					if(Banned_cfg.getString(args[0] + ".Laenge") == null) {
						SetBanned(args[0], 172800, "Teaming", p.getName());
						SetBannedPlayers(args[0]);
						for(Player online : Bukkit.getOnlinePlayers()) {
							if(online.hasPermission("bansystem.ban.see")) {
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gesperrt.");
								online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(args[0] + ".Grund"));
								online.sendMessage(Prefix + "§7Von: §c" + p.getName());
								online.sendMessage(Prefix + "§7Länge: §c2 Tage");
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							}
						}
						p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
					}	
				}
				
			} else if(args[1].equalsIgnoreCase("11")) {
				// Id 11 bans for 86400 seconds, one day.
				if(tar != null) {
					if(Banned_cfg.getString(tar.getName() + ".Laenge") == null) {
						if(tar.hasPermission("bansystem.ban.ignore")) {
							p.sendMessage(Prefix + "§cDu kannst diesen Spieler nicht bannen.");
						} else {
							// now + 86,400,000 ms, so the kick screen shows an end time 24 hours
							// after now.
							SetBanned(args[0], 86400, "Bugusing", p.getName());
							SetBannedPlayers(args[0]);
							for(Player online : Bukkit.getOnlinePlayers()) {
								if(online.hasPermission("bansystem.ban.see")) {
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
									online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gesperrt.");
									online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(tar.getName() + ".Grund"));
									online.sendMessage(Prefix + "§7Von: §c" + p.getName());
									online.sendMessage(Prefix + "§7Länge: §c1 Tag");
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								}
							}
							p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
							
							Date date = new Date(Banned_cfg.getLong(tar.getName() + ".Laenge"));
							String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
							String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
							tar.kickPlayer("§7Du wurdest vom §3" + Servername + " Servernetzwerk §7gebannt.\n§7Grund: §a" + Banned_cfg.getString(tar.getName() + ".Grund") + "\n\n§7Entbannungsdatum:\n§4§l" + Datum + " um " + Uhr + "\n\n             §7Unrechter Ban? Stelle einen §3Entbannungsantrag §7auf unserem TeamSpeak:\n§3" + Servername);
						}
						
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
					}	
				} else {
					// Offline form of id 11.
					if(Banned_cfg.getString(args[0] + ".Laenge") == null) {
						SetBanned(args[0], 86400, "Bugusing", p.getName());
						SetBannedPlayers(args[0]);
						for(Player online : Bukkit.getOnlinePlayers()) {
							if(online.hasPermission("bansystem.ban.see")) {
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gesperrt.");
								online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(args[0] + ".Grund"));
								online.sendMessage(Prefix + "§7Von: §c" + p.getName());
								online.sendMessage(Prefix + "§7Länge: §c1 Tag");
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							}
						}
						p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
					}	
				}
				
			} else if(args[1].equalsIgnoreCase("12")) {
				// Id 12 is the only permanent entry and the only one that writes text rather than
				// a timestamp into .Laenge.
				if(tar != null) {
					if(Banned_cfg.getString(tar.getName() + ".Laenge") == null) {
						if(tar.hasPermission("bansystem.ban.ignore")) {
							p.sendMessage(Prefix + "§cDu kannst diesen Spieler nicht bannen.");
						} else {
							// Storing the string PERMANENT still makes .Laenge non-null, so the
							// existing-record check above also finds permanent bans. This .Grund
							// carries its own § colour codes, which show wherever it is printed.
							SetPermaBanned(args[0], "PERMANENT", "§4§lExtrem", p.getName());
							SetBannedPlayers(args[0]);
							for(Player online : Bukkit.getOnlinePlayers()) {
								if(online.hasPermission("bansystem.ban.see")) {
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
									online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gesperrt.");
									online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(tar.getName() + ".Grund"));
									online.sendMessage(Prefix + "§7Von: §c" + p.getName());
									// The duration line is fixed text; no end time is computed for
									// this id.
									online.sendMessage(Prefix + "§7Länge: §4Permanent");
									online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								}
							}
							p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
							
							// No Date or SimpleDateFormat is built here, because .Laenge holds
							// text instead of milliseconds.
							tar.kickPlayer("§7Du wurdest vom §3" + Servername + " Servernetzwerk §7gebannt.\n§7Grund: §a" + Banned_cfg.getString(tar.getName() + ".Grund") + "\n\n§7Entbannungsdatum:\n§4§l" + Banned_cfg.getString(tar.getName() + ".Laenge") + "\n\n             §7Unrechter Ban? Stelle einen §3Entbannungsantrag §7auf unserem TeamSpeak:\n§3" + Servername);
						}
						
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
					}	
				} else {
					// Offline permanent ban: the typed name gets the text record and a list entry.
					if(Banned_cfg.getString(args[0] + ".Laenge") == null) {
						SetPermaBanned(args[0], "PERMANENT", "§4§lExtrem", p.getName());
						SetBannedPlayers(args[0]);
						for(Player online : Bukkit.getOnlinePlayers()) {
							if(online.hasPermission("bansystem.ban.see")) {
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
								online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gesperrt.");
								online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(args[0] + ".Grund"));
								online.sendMessage(Prefix + "§7Von: §c" + p.getName());
								online.sendMessage(Prefix + "§7Länge: §4Permanent");
								online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							}
						}
						p.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
					} else {
						p.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
					}	
				}
				
			} else {
				// Reached by a two-argument call whose id is none of the twelve strings above;
				// nothing is written.
				p.sendMessage("§cBitte gib eine Bann Id an");
				p.sendMessage("§6M§gliche Bann Ids sind:");
				p.sendMessage(" §8- §c1 §7: §cHacks/ Hackclient §7> §4Netzwerk Ban §7> §42 Wochen");
				p.sendMessage(" §8- §c2 §7: §cBeleidigungen §7> §4Mute §7> §41 Tag");
				p.sendMessage(" §8- §c3 §7: §cRespektloses Verhalten §7> §4Mute §7> §42 Tage");
				p.sendMessage(" §8- §c4 §7: §cProvokantes Verhalten §7> §4Mute §7> §41 Tag");
				p.sendMessage(" §8- §c5 §7: §cSpamming §7> §4Mute §7> §430 Minuten");
				p.sendMessage(" §8- §c6 §7: §cWerbung §7> §4Netzwerk Ban §7> §42 Wochen");
				p.sendMessage(" §8- §c7 §7: §cReport Missbrauch §7> §4Netzwerk Ban §7> §42 Stunden");
				p.sendMessage(" §8- §c8 §7: §cUnangebrachte Wortwahl/ Drohungen §7> §4Mute §7> §45 Tage");
				p.sendMessage(" §8- §c9 §7: §cUnangerbrachter Skin/Name §7> §4Netzwerk Ban §7> §42 Wochen");
				p.sendMessage(" §8- §c10 §7: §cTeaming §7> §4Netzwerk Ban §7> §42 Tage");
				p.sendMessage(" §8- §c11 §7: §cBugusing §7> §4Netzwerk Ban §7> §41 Tag");
				p.sendMessage(" §8- §c12 §7: §cExtrem §7> §4Netzwerk Ban §7> §4Permanent");
				// Sends a newline as a blank spacer line before the usage hint.
				p.sendMessage("\n");
				// Unlike the list lines above, the usage hint carries the configured prefix.
				p.sendMessage(Prefix + "§cBenutze: §a/Ban <Spieler> <Id>");
			}
		} else {
			// Same id list, sent when the argument count is not two.
			p.sendMessage("§cBitte gib eine Bann Id an");
			p.sendMessage("§6M§gliche Bann Ids sind:");
			p.sendMessage(" §8- §c1 §7: §cHacks/ Hackclient §7> §4Netzwerk Ban §7> §42 Wochen");
			p.sendMessage(" §8- §c2 §7: §cBeleidigungen §7> §4Mute §7> §41 Tag");
			p.sendMessage(" §8- §c3 §7: §cRespektloses Verhalten §7> §4Mute §7> §42 Tage");
			p.sendMessage(" §8- §c4 §7: §cProvokantes Verhalten §7> §4Mute §7> §41 Tag");
			p.sendMessage(" §8- §c5 §7: §cSpamming §7> §4Mute §7> §430 Minuten");
			p.sendMessage(" §8- §c6 §7: §cWerbung §7> §4Netzwerk Ban §7> §42 Wochen");
			p.sendMessage(" §8- §c7 §7: §cReport Missbrauch §7> §4Netzwerk Ban §7> §42 Stunden");
			p.sendMessage(" §8- §c8 §7: §cUnangebrachte Wortwahl/ Drohungen §7> §4Mute §7> §45 Tage");
			p.sendMessage(" §8- §c9 §7: §cUnangerbrachter Skin/Name §7> §4Netzwerk Ban §7> §42 Wochen");
			p.sendMessage(" §8- §c10 §7: §cTeaming §7> §4Netzwerk Ban §7> §42 Tage");
			p.sendMessage(" §8- §c11 §7: §cBugusing §7> §4Netzwerk Ban §7> §41 Tag");
			p.sendMessage(" §8- §c12 §7: §cExtrem §7> §4Netzwerk Ban §7> §4Permanent");
			p.sendMessage("\n");
			p.sendMessage(Prefix + "§cBenutze: §a/Ban <Spieler> <Id>");
		}
	} else {	
			// Sent for any argument count when bansystem.ban is missing.
			p.sendMessage(NoPerms);
	}
}else {
	// Replies go to the server console object, not to sender, so a non-player sender other than
	// the console, such as a command block, gets no reply itself.
	ConsoleCommandSender console = Bukkit.getConsoleSender();
	
	// Console calls need no permission; otherwise the structure matches the player branch.
	if(args.length == 2) {
		Player tar = Bukkit.getPlayer(args[0]);
		if(tar != null) { args[0] = tar.getName(); }
		if(args[1].equalsIgnoreCase("1")) {
			if(tar != null) {
				// Only the existing-record check applies. There is no ban ignore check here, so
				// the console can ban any online player.
				if(Banned_cfg.getString(tar.getName() + ".Laenge") == null) {
					
					// .Von records console.getName() as the issuer.
					SetBanned(args[0], 1209600, "Hacks/ Hackclient", console.getName());
					SetBannedPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.ban.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gesperrt.");
							online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(tar.getName() + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + console.getName());
							online.sendMessage(Prefix + "§7Länge: §c2 Wochen");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					// The confirmation uses args[0], already replaced with the online name above.
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
					
					// Same readback as in the player path: the kick screen shows the saved end
					// time, 14 days after now.
					Date date = new Date(Banned_cfg.getLong(tar.getName() + ".Laenge"));
					String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
					String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
					tar.kickPlayer("§7Du wurdest vom §3" + Servername + " Servernetzwerk §7gebannt.\n§7Grund: §a" + Banned_cfg.getString(tar.getName() + ".Grund") + "\n\n§7Entbannungsdatum:\n§4§l" + Datum + " um " + Uhr + "\n\n             §7Unrechter Ban? Stelle einen §3Entbannungsantrag §7auf unserem TeamSpeak:\n§3" + Servername);
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
				}	
			} else {
				// Offline console ban under the typed name.
				if(Banned_cfg.getString(args[0] + ".Laenge") == null) {
					SetBanned(args[0], 1209600, "Hacks/ Hackclient", console.getName());
					SetBannedPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.ban.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gesperrt.");
							online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(args[0] + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + console.getName());
							online.sendMessage(Prefix + "§7Länge: §c2 Wochen");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
				}	
			}
			
		} else if(args[1].equalsIgnoreCase("2")) {
			if(tar != null) {
				// Console mute for id 2, without the mute ignore check that the player branch
				// applies.
				if(Mutet_cfg.getString(tar.getName() + ".Laenge") == null) {
					// now + 86,400,000 ms, issued under the console's name.
					SetMutet(args[0], 86400, "Beleidigungen", console.getName());
					SetMutetPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.mute.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gemutet.");
							online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(tar.getName() + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(tar.getName() + ".Von"));
							online.sendMessage(Prefix + "§7Länge: §c1 Tag");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");

					// The end time shown to the target comes from the saved record, in the
					// server's default time zone.
					Date date = new Date(Mutet_cfg.getLong(tar.getName() + ".Laenge"));
					String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
					String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
					tar.sendMessage(Prefix + "§7Du wurdest bis zum §e" + Datum + " um " + Uhr + " §7gemutet.");
					tar.sendMessage(Prefix + "§7Grund: §e" + Mutet_cfg.getString(tar.getName() + ".Grund"));
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
				}	
			} else {
				// Offline console mute for id 2.
				if(Mutet_cfg.getString(args[0] + ".Laenge") == null) {
					SetMutet(args[0], 86400, "Beleidigungen", console.getName());
					SetMutetPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.mute.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gemutet.");
							online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(args[0] + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(args[0] + ".Von"));
							online.sendMessage(Prefix + "§7Länge: §c1 Tag");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
				}	
			}
			
		} else if(args[1].equalsIgnoreCase("3")) {
			// Console form of id 3, a two-day mute.
			if(tar != null) {
				if(Mutet_cfg.getString(tar.getName() + ".Laenge") == null) {
					// now + 172,800,000 ms.
					SetMutet(args[0], 172800, "Respektloses Verhalten", console.getName());
					SetMutetPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.mute.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gemutet.");
							online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(tar.getName() + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(tar.getName() + ".Von"));
							online.sendMessage(Prefix + "§7Länge: §c2 Tage");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");

					Date date = new Date(Mutet_cfg.getLong(tar.getName() + ".Laenge"));
					String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
					String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
					tar.sendMessage(Prefix + "§7Du wurdest bis zum §e" + Datum + " um " + Uhr + " §7gemutet.");
					tar.sendMessage(Prefix + "§7Grund: §e" + Mutet_cfg.getString(tar.getName() + ".Grund"));
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
				}	
			} else {
				// Offline console form of id 3.
				if(Mutet_cfg.getString(args[0] + ".Laenge") == null) {
					SetMutet(args[0], 172800, "Respektloses Verhalten", console.getName());
					SetMutetPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.mute.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gemutet.");
							online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(args[0] + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(args[0] + ".Von"));
							online.sendMessage(Prefix + "§7Länge: §c2 Tage");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
				}	
			}
			
		} else if(args[1].equalsIgnoreCase("4")) {
			// Console form of id 4, a one-day mute.
			if(tar != null) {
				if(Mutet_cfg.getString(tar.getName() + ".Laenge") == null) {
					// now + 86,400,000 ms, with the id 4 .Grund text.
					SetMutet(args[0], 86400, "Provokantes Verhalten", console.getName());
					SetMutetPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.mute.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gemutet.");
							online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(tar.getName() + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(tar.getName() + ".Von"));
							online.sendMessage(Prefix + "§7Länge: §c1 Tag");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");

					Date date = new Date(Mutet_cfg.getLong(tar.getName() + ".Laenge"));
					String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
					String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
					tar.sendMessage(Prefix + "§7Du wurdest bis zum §e" + Datum + " um " + Uhr + " §7gemutet.");
					tar.sendMessage(Prefix + "§7Grund: §e" + Mutet_cfg.getString(tar.getName() + ".Grund"));
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
				}	
			} else {
				// Offline console form of id 4.
				if(Mutet_cfg.getString(args[0] + ".Laenge") == null) {
					SetMutet(args[0], 86400, "Provokantes Verhalten", console.getName());
					SetMutetPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.mute.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gemutet.");
							online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(args[0] + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(args[0] + ".Von"));
							online.sendMessage(Prefix + "§7Länge: §c1 Tag");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
				}	
			}
			
		} else if(args[1].equalsIgnoreCase("5")) {
			// Console form of id 5, the 30-minute mute.
			if(tar != null) {
				if(Mutet_cfg.getString(tar.getName() + ".Laenge") == null) {
					// now + 1,800,000 ms.
					SetMutet(args[0], 1800, "Spamming", console.getName());
					SetMutetPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.mute.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gemutet.");
							online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(tar.getName() + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(tar.getName() + ".Von"));
							online.sendMessage(Prefix + "§7Länge: §c30 Minuten");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");

					Date date = new Date(Mutet_cfg.getLong(tar.getName() + ".Laenge"));
					String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
					String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
					tar.sendMessage(Prefix + "§7Du wurdest bis zum §e" + Datum + " um " + Uhr + " §7gemutet.");
					tar.sendMessage(Prefix + "§7Grund: §e" + Mutet_cfg.getString(tar.getName() + ".Grund"));
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
				}	
			} else {
				// Offline console form of id 5.
				if(Mutet_cfg.getString(args[0] + ".Laenge") == null) {
					SetMutet(args[0], 1800, "Spamming", console.getName());
					SetMutetPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.mute.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gemutet.");
							online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(args[0] + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(args[0] + ".Von"));
							online.sendMessage(Prefix + "§7Länge: §c30 Minuten");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
				}	
			}
			
		} else if(args[1].equalsIgnoreCase("6")) {
			// Console form of id 6, a 14-day ban with a kick for an online target.
			if(tar != null) {
				if(Banned_cfg.getString(tar.getName() + ".Laenge") == null) {
					// now + 1,209,600,000 ms.
					SetBanned(args[0], 1209600, "Werbung", console.getName());
					SetBannedPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.ban.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gesperrt.");
							online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(tar.getName() + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + console.getName());
							online.sendMessage(Prefix + "§7Länge: §c2 Wochen");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
					
					Date date = new Date(Banned_cfg.getLong(tar.getName() + ".Laenge"));
					String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
					String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
					tar.kickPlayer("§7Du wurdest vom §3" + Servername + " Servernetzwerk §7gebannt.\n§7Grund: §a" + Banned_cfg.getString(tar.getName() + ".Grund") + "\n\n§7Entbannungsdatum:\n§4§l" + Datum + " um " + Uhr + "\n\n             §7Unrechter Ban? Stelle einen §3Entbannungsantrag §7auf unserem TeamSpeak:\n§3" + Servername);
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
				}	
			} else {
				// Offline console form of id 6.
				if(Banned_cfg.getString(args[0] + ".Laenge") == null) {
					SetBanned(args[0], 1209600, "Werbung", console.getName());
					SetBannedPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.ban.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gesperrt.");
							online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(args[0] + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + console.getName());
							online.sendMessage(Prefix + "§7Länge: §c2 Wochen");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
				}	
			}
			
		} else if(args[1].equalsIgnoreCase("7")) {
			// Console form of id 7, the two-hour ban.
			if(tar != null) {
				if(Banned_cfg.getString(tar.getName() + ".Laenge") == null) {
					// now + 7,200,000 ms.
					SetBanned(args[0], 7200, "Report Missbrauch", console.getName());
					SetBannedPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.ban.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gesperrt.");
							online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(tar.getName() + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + console.getName());
							online.sendMessage(Prefix + "§7Länge: §c2 Stunden");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
					
					Date date = new Date(Banned_cfg.getLong(tar.getName() + ".Laenge"));
					String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
					String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
					tar.kickPlayer("§7Du wurdest vom §3" + Servername + " Servernetzwerk §7gebannt.\n§7Grund: §a" + Banned_cfg.getString(tar.getName() + ".Grund") + "\n\n§7Entbannungsdatum:\n§4§l" + Datum + " um " + Uhr + "\n\n             §7Unrechter Ban? Stelle einen §3Entbannungsantrag §7auf unserem TeamSpeak:\n§3" + Servername);
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
				}	
			} else {
				// Offline console form of id 7.
				if(Banned_cfg.getString(args[0] + ".Laenge") == null) {
					SetBanned(args[0], 7200, "Report Missbrauch", console.getName());
					SetBannedPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.ban.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gesperrt.");
							online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(args[0] + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + console.getName());
							online.sendMessage(Prefix + "§7Länge: §c2 Stunden");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
				}	
			}
			
		} else if(args[1].equalsIgnoreCase("8")) {
			// Console form of id 8, the five-day mute.
			if(tar != null) {
				if(Mutet_cfg.getString(tar.getName() + ".Laenge") == null) {
					// now + 432,000,000 ms.
					SetMutet(args[0], 432000, "Unangebrachte Wortwahl/ Drohungen", console.getName());
					SetMutetPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.mute.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gemutet.");
							online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(tar.getName() + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(tar.getName() + ".Von"));
							online.sendMessage(Prefix + "§7Länge: §c5 Tage");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");

					Date date = new Date(Mutet_cfg.getLong(tar.getName() + ".Laenge"));
					String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
					String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
					tar.sendMessage(Prefix + "§7Du wurdest bis zum §e" + Datum + " um " + Uhr + " §7gemutet.");
					tar.sendMessage(Prefix + "§7Grund: §e" + Mutet_cfg.getString(tar.getName() + ".Grund"));
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
				}	
			} else {
				// Offline console form of id 8.
				if(Mutet_cfg.getString(args[0] + ".Laenge") == null) {
					SetMutet(args[0], 432000, "Unangebrachte Wortwahl/ Drohungen", console.getName());
					SetMutetPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.mute.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gemutet.");
							online.sendMessage(Prefix + "§7Grund: §c" + Mutet_cfg.getString(args[0] + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + Mutet_cfg.getString(args[0] + ".Von"));
							online.sendMessage(Prefix + "§7Länge: §c5 Tage");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gemutet!");
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gemutet.");
				}	
			}
			
		} else if(args[1].equalsIgnoreCase("9")) {
			// Console form of id 9, a 14-day ban.
			if(tar != null) {
				if(Banned_cfg.getString(tar.getName() + ".Laenge") == null) {
					// now + 1,209,600,000 ms.
					SetBanned(args[0], 1209600, "Unangerbrachter Skin/Name", console.getName());
					SetBannedPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.ban.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gesperrt.");
							online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(tar.getName() + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + console.getName());
							online.sendMessage(Prefix + "§7Länge: §c2 Wochen");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
					
					Date date = new Date(Banned_cfg.getLong(tar.getName() + ".Laenge"));
					String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
					String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
					tar.kickPlayer("§7Du wurdest vom §3" + Servername + " Servernetzwerk §7gebannt.\n§7Grund: §a" + Banned_cfg.getString(tar.getName() + ".Grund") + "\n\n§7Entbannungsdatum:\n§4§l" + Datum + " um " + Uhr + "\n\n             §7Unrechter Ban? Stelle einen §3Entbannungsantrag §7auf unserem TeamSpeak:\n§3" + Servername);
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
				}	
			} else {
				// Offline console form of id 9.
				if(Banned_cfg.getString(args[0] + ".Laenge") == null) {
					SetBanned(args[0], 1209600, "Unangerbrachter Skin/Name", console.getName());
					SetBannedPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.ban.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gesperrt.");
							online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(args[0] + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + console.getName());
							online.sendMessage(Prefix + "§7Länge: §c2 Wochen");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
				}	
			}
			
		} else if(args[1].equalsIgnoreCase("10")) {
			// Console form of id 10, a two-day ban.
			if(tar != null) {
				if(Banned_cfg.getString(tar.getName() + ".Laenge") == null) {
					// now + 172,800,000 ms.
					SetBanned(args[0], 172800, "Teaming", console.getName());
					SetBannedPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.ban.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gesperrt.");
							online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(tar.getName() + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + console.getName());
							online.sendMessage(Prefix + "§7Länge: §c2 Tage");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
					
					Date date = new Date(Banned_cfg.getLong(tar.getName() + ".Laenge"));
					String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
					String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
					tar.kickPlayer("§7Du wurdest vom §3" + Servername + " Servernetzwerk §7gebannt.\n§7Grund: §a" + Banned_cfg.getString(tar.getName() + ".Grund") + "\n\n§7Entbannungsdatum:\n§4§l" + Datum + " um " + Uhr + "\n\n             §7Unrechter Ban? Stelle einen §3Entbannungsantrag §7auf unserem TeamSpeak:\n§3" + Servername);
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
				}	
			} else {
				// Offline console form of id 10.
				if(Banned_cfg.getString(args[0] + ".Laenge") == null) {
					SetBanned(args[0], 172800, "Teaming", console.getName());
					SetBannedPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.ban.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gesperrt.");
							online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(args[0] + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + console.getName());
							online.sendMessage(Prefix + "§7Länge: §c2 Tage");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
				}	
			}
			
		} else if(args[1].equalsIgnoreCase("11")) {
			// Console form of id 11, a one-day ban.
			if(tar != null) {
				if(Banned_cfg.getString(tar.getName() + ".Laenge") == null) {
					// now + 86,400,000 ms.
					SetBanned(args[0], 86400, "Bugusing", console.getName());
					SetBannedPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.ban.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gesperrt.");
							online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(tar.getName() + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + console.getName());
							online.sendMessage(Prefix + "§7Länge: §c1 Tag");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
					
					Date date = new Date(Banned_cfg.getLong(tar.getName() + ".Laenge"));
					String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
					String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
					tar.kickPlayer("§7Du wurdest vom §3" + Servername + " Servernetzwerk §7gebannt.\n§7Grund: §a" + Banned_cfg.getString(tar.getName() + ".Grund") + "\n\n§7Entbannungsdatum:\n§4§l" + Datum + " um " + Uhr + "\n\n             §7Unrechter Ban? Stelle einen §3Entbannungsantrag §7auf unserem TeamSpeak:\n§3" + Servername);
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
				}	
			} else {
				// Offline console form of id 11.
				if(Banned_cfg.getString(args[0] + ".Laenge") == null) {
					SetBanned(args[0], 86400, "Bugusing", console.getName());
					SetBannedPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.ban.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gesperrt.");
							online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(args[0] + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + console.getName());
							online.sendMessage(Prefix + "§7Länge: §c1 Tag");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
				}	
			}
			
		} else if(args[1].equalsIgnoreCase("12")) {
			// Console permanent ban; as in the player path, .Laenge receives text.
			if(tar != null) {
				if(Banned_cfg.getString(tar.getName() + ".Laenge") == null) {
					// Permanent record issued under the console's name.
					SetPermaBanned(args[0], "PERMANENT", "§4§lExtrem", console.getName());
					SetBannedPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.ban.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + tar.getName() + " §7wurde vom §cNetzwerk §7gesperrt.");
							online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(tar.getName() + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + console.getName());
							online.sendMessage(Prefix + "§7Länge: §4Permanent");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
					
					// Unlike the other kick screens, this one for a console-issued permanent ban
					// lists two contact routes, both filled with Servername; .Laenge prints as its
					// stored text.
					tar.kickPlayer("§7Du wurdest vom §3" + Servername + " Servernetzwerk §7gebannt.\n§7Grund: §a" + Banned_cfg.getString(tar.getName() + ".Grund") + "\n\n§7Entbannungsdatum:\n§4§l" + Banned_cfg.getString(tar.getName() + ".Laenge") + "\n\n             §7Unrechter Ban? Stelle einen §3Entbannungsantrag §7im Forum:\n§3" + Servername + "\n§7oder auf dem TeamSpeak:\n§3" + Servername);
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
				}	
			} else {
				// Offline console permanent ban under the typed name.
				if(Banned_cfg.getString(args[0] + ".Laenge") == null) {
					SetPermaBanned(args[0], "PERMANENT", "§4§lExtrem", console.getName());
					SetBannedPlayers(args[0]);
					for(Player online : Bukkit.getOnlinePlayers()) {
						if(online.hasPermission("bansystem.ban.see")) {
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
							online.sendMessage(Prefix + "§c" + args[0] + " §7wurde vom §cNetzwerk §7gesperrt.");
							online.sendMessage(Prefix + "§7Grund: §c" + Banned_cfg.getString(args[0] + ".Grund"));
							online.sendMessage(Prefix + "§7Von: §c" + console.getName());
							online.sendMessage(Prefix + "§7Länge: §4Permanent");
							online.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
						}
					}
					console.sendMessage(Prefix + "§7Du hast §a" + args[0] + " §7erfolgreich gebannt!");
				} else {
					console.sendMessage(Prefix + "§cDer Spieler ist bereits gebannt.");
				}	
			}
			
		} else {
			// Reached by a two-argument console call with an id outside 1 to 12; nothing is
			// written.
			console.sendMessage("§cBitte gib eine Bann Id an");
			console.sendMessage("§6M§gliche Bann Ids sind:");
			console.sendMessage(" §8- §c1 §7: §cHacks/ Hackclient §7> §4Netzwerk Ban §7> §42 Wochen");
			console.sendMessage(" §8- §c2 §7: §cBeleidigungen §7> §4Mute §7> §41 Tag");
			console.sendMessage(" §8- §c3 §7: §cRespektloses Verhalten §7> §4Mute §7> §42 Tage");
			console.sendMessage(" §8- §c4 §7: §cProvokantes Verhalten §7> §4Mute §7> §41 Tag");
			console.sendMessage(" §8- §c5 §7: §cSpamming §7> §4Mute §7> §430 Minuten");
			console.sendMessage(" §8- §c6 §7: §cWerbung §7> §4Netzwerk Ban §7> §42 Wochen");
			console.sendMessage(" §8- §c7 §7: §cReport Missbrauch §7> §4Netzwerk Ban §7> §42 Stunden");
			console.sendMessage(" §8- §c8 §7: §cUnangebrachte Wortwahl/ Drohungen §7> §4Mute §7> §45 Tage");
			console.sendMessage(" §8- §c9 §7: §cUnangerbrachter Skin/Name §7> §4Netzwerk Ban §7> §42 Wochen");
			console.sendMessage(" §8- §c10 §7: §cTeaming §7> §4Netzwerk Ban §7> §42 Tage");
			console.sendMessage(" §8- §c11 §7: §cBugusing §7> §4Netzwerk Ban §7> §41 Tag");
			console.sendMessage(" §8- §c12 §7: §cExtrem §7> §4Netzwerk Ban §7> §4Permanent");
			console.sendMessage("\n");
			console.sendMessage(Prefix + "§cBenutze: §a/Ban <Spieler> <Id>");
		}
	} else {
		// Sent when the console passes any argument count other than two.
		console.sendMessage("§cBitte gib eine Bann Id an");
		console.sendMessage("§6M§gliche Bann Ids sind:");
		console.sendMessage(" §8- §c1 §7: §cHacks/ Hackclient §7> §4Netzwerk Ban §7> §42 Wochen");
		console.sendMessage(" §8- §c2 §7: §cBeleidigungen §7> §4Mute §7> §41 Tag");
		console.sendMessage(" §8- §c3 §7: §cRespektloses Verhalten §7> §4Mute §7> §42 Tage");
		console.sendMessage(" §8- §c4 §7: §cProvokantes Verhalten §7> §4Mute §7> §41 Tag");
		console.sendMessage(" §8- §c5 §7: §cSpamming §7> §4Mute §7> §430 Minuten");
		console.sendMessage(" §8- §c6 §7: §cWerbung §7> §4Netzwerk Ban §7> §42 Wochen");
		console.sendMessage(" §8- §c7 §7: §cReport Missbrauch §7> §4Netzwerk Ban §7> §42 Stunden");
		console.sendMessage(" §8- §c8 §7: §cUnangebrachte Wortwahl/ Drohungen §7> §4Mute §7> §45 Tage");
		console.sendMessage(" §8- §c9 §7: §cUnangerbrachter Skin/Name §7> §4Netzwerk Ban §7> §42 Wochen");
		console.sendMessage(" §8- §c10 §7: §cTeaming §7> §4Netzwerk Ban §7> §42 Tage");
		console.sendMessage(" §8- §c11 §7: §cBugusing §7> §4Netzwerk Ban §7> §41 Tag");
		console.sendMessage(" §8- §c12 §7: §cExtrem §7> §4Netzwerk Ban §7> §4Permanent");
		console.sendMessage("\n");
		console.sendMessage(Prefix + "§cBenutze: §a/Ban <Spieler> <Id>");
	}
	
} return true;
}
/**
 * Writes a timed ban under name and saves the whole ban file. Laenge is in seconds and is
 * multiplied by 1000 in int before being added to the long clock value, so it must stay at or
 * below 2,147,483 (about 24.8 days) to avoid wrapping. The largest value used here, 1209600, gives
 * 1,209,600,000.
 */
public static void SetBanned(String name, int Laenge, String Grund, String Von) {
	// With currentTimeMillis() = T and Laenge = 7200, .Laenge becomes T + 7,200,000. Calling this
	// for a name that already has a record overwrites all three values.
	Banned_cfg.set(name + ".Laenge", System.currentTimeMillis() + Laenge*1000);
	// The dot in each path is the configuration's section separator, so name becomes a section
	// with three children.
	Banned_cfg.set(name + ".Grund", Grund);
	Banned_cfg.set(name + ".Von", Von);
	// The values are set in memory before saving. If save throws, later checks in this run still
	// see the record while the file lacks it; the exception is only printed.
	try {
		Banned_cfg.save(Banned);
	} catch (IOException e) {
		e.printStackTrace();
	}
}

/**
 * Mute counterpart of SetBanned, with the same seconds-to-milliseconds rule and range. It is an
 * instance method while SetBanned is static, so only code holding a BanCMD can call it.
 */
public void SetMutet(String name, int Laenge, String Grund, String Von) {
	// With T = now and Laenge = 1800, .Laenge becomes T + 1,800,000.
	Mutet_cfg.set(name + ".Laenge", System.currentTimeMillis() + Laenge*1000);
	Mutet_cfg.set(name + ".Grund", Grund);
	Mutet_cfg.set(name + ".Von", Von);
	// A failed save leaves the mute only in Mutet_cfg in memory, and the stack trace is the only
	// sign of it.
	try {
		Mutet_cfg.save(Mutet);
	} catch (IOException e) {
		e.printStackTrace();
	}
}
/**
 * Writes a permanent ban. .Laenge gets the given text instead of a timestamp, so code reading
 * .Laenge must expect either a number or text. No clock value is involved.
 */
public static void SetPermaBanned(String name, String Laenge, String Grund, String Von) {
	// Overwrites any earlier value at this path, including a numeric timestamp.
	Banned_cfg.set(name + ".Laenge", Laenge);
	Banned_cfg.set(name + ".Grund", Grund);
	Banned_cfg.set(name + ".Von", Von);
	// Saves the whole ban file, including every other name's section.
	try {
		Banned_cfg.save(Banned);
	} catch (IOException e) {
		e.printStackTrace();
	}
}
	/**
	 * Appends name to the banned-name list and saves that file. It does not check whether the name
	 * is already in the list, so a name added again appears twice.
	 */
	public static void SetBannedPlayers(String name) {
		// getStringList returns a new list, empty when the key is missing, so the first call
		// starts the list from nothing.
		List<String> bannedNames = BannedPlayers_cfg.getStringList("Gebannte Spieler:");
		bannedNames.add(name);
		
		// Because the list is a separate copy, the changed list must be set back under the same
		// key before saving, or the append is lost.
		BannedPlayers_cfg.set("Gebannte Spieler:", bannedNames);
		try {
			// Each call rewrites the whole list file; a failed save leaves the appended name only
			// in memory.
			BannedPlayers_cfg.save(BannedPlayers);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Same append-and-save as SetBannedPlayers, for the muted-name list; like SetMutet it is an
	 * instance method.
	 */
	public void SetMutetPlayers(String name) {
		// Starts from an empty list when "Gemutete Spieler:" is absent.
		List<String> mutedNames = MutetPlayers_cfg.getStringList("Gemutete Spieler:");
		mutedNames.add(name);
		
		// The copy has to be set back, as in SetBannedPlayers, before the save can write the new
		// entry.
		MutetPlayers_cfg.set("Gemutete Spieler:", mutedNames);
		try {
			// Writes the whole muted-name list; on failure the stack trace is printed and the
			// in-memory list keeps the entry.
			MutetPlayers_cfg.save(MutetPlayers);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	
}
