/*
 * Handles /warn by adding warning points to a per-name total kept in Warns.yml, then choosing a
 * penalty from the new total. Player senders need bansystem.warn and can't warn an online player
 * who holds bansystem.warn.ignore; the console path skips both checks. Every path caps the
 * addition so the total stops at 100 and records the name in WarnedPlayers.yml. At 100 or more it
 * asks BanCMD for a permanent ban, at 50 to 99 for a ban the broadcast calls 3 Tage, and below 50
 * it only announces. The four branches (player or console sender, online or offline target) repeat
 * these steps and differ only in kicks and in the message sent to the target.
 */
package de.welnevel.bansystem.cmds;

import de.welnevel.bansystem.main.Main;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class WarnCMD
        implements CommandExecutor {
    /**
     * Source of config.yml values; the server name, prefix and no-permission text are read again
     * on every command rather than cached here.
     */
    private Main plugin;

    /**
     * Registers this instance as the executor of "warn". getCommand returns null when the command
     * isn't declared in plugin.yml, and the call would then throw here.
     */
    public WarnCMD(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("warn").setExecutor(this);
    }

    /**
     * Loaded once when the class initialises and shared through public statics; loadConfiguration
     * yields an empty configuration if the file is missing. Every save writes this in-memory copy
     * over the whole file, so hand edits made to the file while the server runs are lost at the
     * next save.
     */
    public static File Warn = new File("plugins/BanSystem/Data/Warns/Warns.yml");
    public static YamlConfiguration Warn_cfg = YamlConfiguration.loadConfiguration(Warn);

    /**
     * Holds one string list under the literal key "Verwarnte Spieler:", trailing colon included,
     * which every reader and writer must spell the same way.
     */
    public static File WarnedPlayers = new File("plugins/BanSystem/Data/Warns/WarnedPlayers.yml");
    public static YamlConfiguration WarnedPlayers_cfg = YamlConfiguration.loadConfiguration(WarnedPlayers);

    @SuppressWarnings("deprecation")
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Each of the three keys must exist, since getString returns null for a missing key and
        // replace would then throw. Replacing "&" with "§" turns config colour codes into
        // Minecraft formatting codes.
        String Servername = this.plugin.getConfig().getString("Config.Servername").replace("&", "§");
        String Prefix = this.plugin.getConfig().getString("Config.Prefix").replace("&", "§");
        String NoPerms = Prefix + this.plugin.getConfig().getString("Config.NoPerms").replace("&", "§");
        if (sender instanceof Player) {
            Player p = (Player) sender;
            if (p.hasPermission("bansystem.warn")) {
                // Three arguments are the minimum: name, points and at least one word of reason.
                // Fewer get the usage line sent from the matching else.
                if (args.length >= 3) {
                    String target = args[0];
                    // Bukkit.getPlayer accepts a partial, case-insensitive name. An online
                    // target is stored under the player's own name, an offline one as typed.
                    Player tar = Bukkit.getPlayer(target);
                    if (tar != null) { target = tar.getName(); }
                    int prozent = 0;
                    // A non-numeric argument gets the usage line, before anything is written. A
                    // negative number is accepted and lowers the total.
                    try { prozent = Integer.parseInt(args[1]); } catch (NumberFormatException e) { p.sendMessage(Prefix + "§cBenutze: §a/Warn <Spieler> <Prozent> <Grund>"); return true; }
                    // Reason words from args[2] on are joined with one space after each, leaving a
                    // trailing space: "spam chat" is stored as "spam chat ".
                    String Message = "";
                    for (int i = 2; i < args.length; i++) { Message = Message + args[i] + " "; }
                    if (tar != null) {
                        // The ignore permission is only checked for an online target with a player
                        // sender. An offline name, or any console sender, bypasses it.
                        if (!tar.hasPermission("bansystem.warn.ignore")) {
                            // A missing entry reads as 0. If adding would reach 100, only the gap
                            // is added so the total lands on 100: 80 stored plus 30 adds 20. A
                            // total already at 100 adds 0 and still re-enters the ban branch.
                            int vorher = (int) Warn_cfg.getLong(target + ".Prozent");
                            if (vorher + prozent >= 100) {
                                int rest = 100 - vorher;
                                SetWarn(target, Message, p.getName(), rest);
                            } else {
                                SetWarn(target, Message, p.getName(), prozent);
                            }
                            // The contains check keeps the list free of repeats, because
                            // SetWarnedPlayers appends without checking. The check is
                            // case-sensitive, just like the keys in Warns.yml.
                            List<String> warnedNames = WarnedPlayers_cfg.getStringList("Verwarnte Spieler:");
                            if (!warnedNames.contains(target)) { SetWarnedPlayers(target); }
                            // The penalty follows the new total, not the points just added, so
                            // every further warning of a player at 50 or more issues a new ban: 50
                            // stored plus 10 gives 60 and another 3-day ban.
                            int zahl = (int) Warn_cfg.getLong(target + ".Prozent");
                            if (zahl >= 100) {
                                // The name is dropped from BanCMD's shared banned list and that
                                // file is saved before BanCMD records the new ban. List.remove
                                // takes out only the first match.
                                List<String> bannedNames = BanCMD.BannedPlayers_cfg.getStringList("Gebannte Spieler:");
                                bannedNames.remove(target);
                                BanCMD.BannedPlayers_cfg.set("Gebannte Spieler:", bannedNames);
                                try { BanCMD.BannedPlayers_cfg.save(BanCMD.BannedPlayers); } catch (IOException e) { e.printStackTrace(); }
                                // Only holders of bansystem.warn.see receive the announcement. The
                                // sender sees it only if they hold that permission too; the
                                // confirmation further down reaches them either way.
                                for (Player p2 : Bukkit.getOnlinePlayers()) {
                                    if (p2.hasPermission("bansystem.warn.see")) {
                                        p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                        p2.sendMessage(Prefix + "§c" + target + " §7wurde vom §cNetzwerk §7verwarnt + gesperrt.");
                                        p2.sendMessage(Prefix + "§7Grund: §c" + Warn_cfg.getString(target + ".Grund"));
                                        p2.sendMessage(Prefix + "§7Von: §c" + p.getName());
                                        p2.sendMessage(Prefix + "§7Länge: §4Permanent");
                                        // This line shows the stored total, which can differ from
                                        // the points typed in the command.
                                        p2.sendMessage(Prefix + "§7Prozent: §4" + Warn_cfg.getLong(target + ".Prozent") + "%");
                                        p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                    }
                                }
                                // The confirmation reports the requested points, not the capped
                                // amount. With 90 stored, /warn name 30 reports 30 although only
                                // 10 were added.
                                p.sendMessage(Prefix + "§7Du hast dem Spieler §a" + target + " §7erfolgreich §c" + prozent + "§c%\n§7Warnpunkte hinzugefügt!");
                                // The reason embeds the total read back from Warns.yml's in-memory
                                // copy, normally 100 here because of the cap above.
                                BanCMD.SetPermaBanned(target, "PERMANENT", "Warnpunkte §berschritten §7[§4" + Warn_cfg.getLong(target + ".Prozent") + "%§7]", p.getName());
                                BanCMD.SetBannedPlayers(target);
                                // The kick runs after the ban is recorded. The kick text tells the
                                // player to rejoin for details.
                                tar.kickPlayer("§cDu wurdest gebannt!\n §7Rejoine für Information");
                            }
                            else if (zahl >= 50) {
                                List<String> bannedNames = BanCMD.BannedPlayers_cfg.getStringList("Gebannte Spieler:");
                                bannedNames.remove(target);
                                BanCMD.BannedPlayers_cfg.set("Gebannte Spieler:", bannedNames);
                                try { BanCMD.BannedPlayers_cfg.save(BanCMD.BannedPlayers); } catch (IOException e) { e.printStackTrace(); }
                                for (Player p2 : Bukkit.getOnlinePlayers()) {
                                    if (p2.hasPermission("bansystem.warn.see")) {
                                        p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                        p2.sendMessage(Prefix + "§c" + target + " §7wurde vom §cNetzwerk §7verwarnt + gesperrt.");
                                        p2.sendMessage(Prefix + "§7Grund: §c" + Warn_cfg.getString(target + ".Grund"));
                                        p2.sendMessage(Prefix + "§7Von: §c" + p.getName());
                                        // Broadcast label for the timed ban whose length is passed
                                        // to BanCMD.SetBanned below.
                                        p2.sendMessage(Prefix + "§7Länge: §c3 Tage");
                                        p2.sendMessage(Prefix + "§7Prozent: §4" + Warn_cfg.getLong(target + ".Prozent") + "%");
                                        p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                    }
                                }
                                p.sendMessage(Prefix + "§7Du hast dem Spieler §a" + target + " §7erfolgreich §c" + prozent + "§c%\n§7Warnpunkte hinzugefügt!");
                                // 259200 is the length the broadcast labels 3 Tage; how that
                                // number is interpreted is up to BanCMD.SetBanned.
                                BanCMD.SetBanned(target, 259200, "Warnpunkte §berschritten §7[§4" + Warn_cfg.getLong(target + ".Prozent") + "%§7]", p.getName());
                                BanCMD.SetBannedPlayers(target);
                                tar.kickPlayer("§cDu wurdest gebannt!\n §7Rejoine für Information");
                            }
                            else {
                                for (Player p2 : Bukkit.getOnlinePlayers()) {
                                    if (p2.hasPermission("bansystem.warn.see")) {
                                        p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                        p2.sendMessage(Prefix + "§c" + target + " §7wurde vom §cNetzwerk §7verwarnt.");
                                        p2.sendMessage(Prefix + "§7Grund: §c" + Warn_cfg.getString(target + ".Grund"));
                                        p2.sendMessage(Prefix + "§7Von: §c" + p.getName());
                                        p2.sendMessage(Prefix + "§7Prozent: §c" + Warn_cfg.getLong(target + ".Prozent") + "%");
                                        p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                    }
                                }
                                p.sendMessage(Prefix + "§7Du hast dem Spieler §a" + target + " §7erfolgreich §c" + prozent + "§c%\n§7Warnpunkte hinzugefügt!");
                                // Only below 50 does an online target get told about the warning
                                // directly; in the ban branches the kick text takes its place.
                                // tar.getName() equals target here, because target was replaced by
                                // it above.
                                tar.sendMessage(Prefix + "§7Du wurdest vom Netzwerk verwarnt.");
                                tar.sendMessage(Prefix + "§7Grund: §e" + Warn_cfg.getString(tar.getName() + ".Grund"));
                                // getString on the numeric total returns its text form, so the
                                // player sees the stored total, e.g. "40%".
                                tar.sendMessage(Prefix + "§7Prozent: §e" + Warn_cfg.getString(tar.getName() + ".Prozent") + "%");
                            }
                        }
                        else { p.sendMessage(Prefix + "§cDu kanst diesen Spieler nicht verwarnen!");
                        }

                    }
                    else {
                        // For an offline target the same counting and penalties run under the name
                        // exactly as typed, with no ignore check, no kick and no message to the
                        // target.
                        int vorher = (int) Warn_cfg.getLong(target + ".Prozent");
                        if (vorher + prozent >= 100) {
                            int rest = 100 - vorher;
                            SetWarn(target, Message, p.getName(), rest);
                        } else {
                            SetWarn(target, Message, p.getName(), prozent);
                        }
                        List<String> warnedNames = WarnedPlayers_cfg.getStringList("Verwarnte Spieler:");
                        if (!warnedNames.contains(target)) { SetWarnedPlayers(target); }
                        int zahl = (int) Warn_cfg.getLong(target + ".Prozent");
                        if (zahl >= 100) {
                            // Same banned-list cleanup as for an online target, applied to the
                            // typed name.
                            List<String> bannedNames = BanCMD.BannedPlayers_cfg.getStringList("Gebannte Spieler:");
                            bannedNames.remove(target);
                            BanCMD.BannedPlayers_cfg.set("Gebannte Spieler:", bannedNames);
                            try { BanCMD.BannedPlayers_cfg.save(BanCMD.BannedPlayers); } catch (IOException e) { e.printStackTrace(); }
                            for (Player p2 : Bukkit.getOnlinePlayers()) {
                                if (p2.hasPermission("bansystem.warn.see")) {
                                    p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                    p2.sendMessage(Prefix + "§c" + target + " §7wurde vom §cNetzwerk §7verwarnt + gesperrt.");
                                    p2.sendMessage(Prefix + "§7Grund: §c" + Warn_cfg.getString(target + ".Grund"));
                                    p2.sendMessage(Prefix + "§7Von: §c" + p.getName());
                                    p2.sendMessage(Prefix + "§7Länge: §4Permanent");
                                    p2.sendMessage(Prefix + "§7Prozent: §4" + Warn_cfg.getLong(target + ".Prozent") + "%");
                                    p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                }
                            }
                            p.sendMessage(Prefix + "§7Du hast dem Spieler §a" + target + " §7erfolgreich §c" + prozent + "§c%\n§7Warnpunkte hinzugefügt!");
                            // The permanent ban is stored under the typed name. A different
                            // spelling from the one the player later logs in with gives a separate
                            // entry.
                            BanCMD.SetPermaBanned(target, "PERMANENT", "Warnpunkte §berschritten §7[§4" + Warn_cfg.getLong(target + ".Prozent") + "%§7]", p.getName());
                            BanCMD.SetBannedPlayers(target);
                        }
                        else if (zahl >= 50) {
                            List<String> bannedNames = BanCMD.BannedPlayers_cfg.getStringList("Gebannte Spieler:");
                            bannedNames.remove(target);
                            BanCMD.BannedPlayers_cfg.set("Gebannte Spieler:", bannedNames);
                            try { BanCMD.BannedPlayers_cfg.save(BanCMD.BannedPlayers); } catch (IOException e) { e.printStackTrace(); }
                            for (Player p2 : Bukkit.getOnlinePlayers()) {
                                if (p2.hasPermission("bansystem.warn.see")) {
                                    p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                    p2.sendMessage(Prefix + "§c" + target + " §7wurde vom §cNetzwerk §7verwarnt + gesperrt.");
                                    p2.sendMessage(Prefix + "§7Grund: §c" + Warn_cfg.getString(target + ".Grund"));
                                    p2.sendMessage(Prefix + "§7Von: §c" + p.getName());
                                    p2.sendMessage(Prefix + "§7Länge: §c3 Tage");
                                    p2.sendMessage(Prefix + "§7Prozent: §4" + Warn_cfg.getLong(target + ".Prozent") + "%");
                                    p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                }
                            }
                            p.sendMessage(Prefix + "§7Du hast dem Spieler §a" + target + " §7erfolgreich §c" + prozent + "§c%\n§7Warnpunkte hinzugefügt!");
                            BanCMD.SetBanned(target, 259200, "Warnpunkte §berschritten §7[§4" + Warn_cfg.getLong(target + ".Prozent") + "%§7]", p.getName());
                            // No kick follows, since no player object exists for an offline name.
                            BanCMD.SetBannedPlayers(target);
                        }
                        else {
                            for (Player p2 : Bukkit.getOnlinePlayers()) {
                                if (p2.hasPermission("bansystem.warn.see")) {
                                    p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                    p2.sendMessage(Prefix + "§c" + target + " §7wurde vom §cNetzwerk §7verwarnt.");
                                    p2.sendMessage(Prefix + "§7Grund: §c" + Warn_cfg.getString(target + ".Grund"));
                                    p2.sendMessage(Prefix + "§7Von: §c" + p.getName());
                                    p2.sendMessage(Prefix + "§7Prozent: §c" + Warn_cfg.getLong(target + ".Prozent") + "%");
                                    p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                }
                            }
                            // Below 50 an offline warning ends with the staff announcement and
                            // this confirmation.
                            p.sendMessage(Prefix + "§7Du hast dem Spieler §a" + target + " §7erfolgreich §c" + prozent + "§c%\n§7Warnpunkte hinzugefügt!");
                        }

                    }
                }
                else { p.sendMessage(Prefix + "§cBenutze: §a/Warn <Spieler> <Prozent> <Grund>"); }

            }
            else { p.sendMessage(NoPerms);
            }

        }
        else {
            // The console path mirrors the player path without permission checks. The console
            // sender's name is stored as Von and shown in broadcasts.
            ConsoleCommandSender p = Bukkit.getConsoleSender();
            if (args.length >= 3) {
                String target = args[0];
                Player tar = Bukkit.getPlayer(target);
                if (tar != null) { target = tar.getName(); }
                int prozent = 0;
                // A non-numeric points argument returns early here too, before Warns.yml is
                // touched.
                try { prozent = Integer.parseInt(args[1]); } catch (NumberFormatException e) { p.sendMessage(Prefix + "§cBenutze: §a/Warn <Spieler> <Prozent> <Grund>"); return true; }
                String Message = "";
                for (int i = 2; i < args.length; i++) { Message = Message + args[i] + " "; }
                // Online targets are warned, banned and kicked even if they hold
                // bansystem.warn.ignore, because that check exists only for player senders.
                if (tar != null) {
                    int vorher = (int) Warn_cfg.getLong(target + ".Prozent");
                    if (vorher + prozent >= 100) {
                        int rest = 100 - vorher;
                        SetWarn(target, Message, p.getName(), rest);
                    } else {
                        SetWarn(target, Message, p.getName(), prozent);
                    }
                    List<String> warnedNames = WarnedPlayers_cfg.getStringList("Verwarnte Spieler:");
                    if (!warnedNames.contains(target)) { SetWarnedPlayers(target); }
                    // The total is read back after SetWarn, so the penalty sees the capped value.
                    int zahl = (int) Warn_cfg.getLong(target + ".Prozent");
                    if (zahl >= 100) {
                        List<String> bannedNames = BanCMD.BannedPlayers_cfg.getStringList("Gebannte Spieler:");
                        bannedNames.remove(target);
                        BanCMD.BannedPlayers_cfg.set("Gebannte Spieler:", bannedNames);
                        try { BanCMD.BannedPlayers_cfg.save(BanCMD.BannedPlayers); } catch (IOException e) { e.printStackTrace(); }
                        for (Player p2 : Bukkit.getOnlinePlayers()) {
                            if (p2.hasPermission("bansystem.warn.see")) {
                                p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                p2.sendMessage(Prefix + "§c" + target + " §7wurde vom §cNetzwerk §7verwarnt + gesperrt.");
                                p2.sendMessage(Prefix + "§7Grund: §c" + Warn_cfg.getString(target + ".Grund"));
                                p2.sendMessage(Prefix + "§7Von: §c" + p.getName());
                                p2.sendMessage(Prefix + "§7Länge: §4Permanent");
                                p2.sendMessage(Prefix + "§7Prozent: §4" + Warn_cfg.getLong(target + ".Prozent") + "%");
                                p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                            }
                        }
                        p.sendMessage(Prefix + "§7Du hast dem Spieler §a" + target + " §7erfolgreich §c" + prozent + "§c%\n§7Warnpunkte hinzugefügt!");
                        BanCMD.SetPermaBanned(target, "PERMANENT", "Warnpunkte §berschritten §7[§4" + Warn_cfg.getLong(target + ".Prozent") + "%§7]", p.getName());
                        BanCMD.SetBannedPlayers(target);
                        // Console-issued bans on online targets kick just like player-issued ones.
                        tar.kickPlayer("§cDu wurdest gebannt!\n §7Rejoine für Information");
                    }
                    else if (zahl >= 50) {
                        List<String> bannedNames = BanCMD.BannedPlayers_cfg.getStringList("Gebannte Spieler:");
                        bannedNames.remove(target);
                        BanCMD.BannedPlayers_cfg.set("Gebannte Spieler:", bannedNames);
                        try { BanCMD.BannedPlayers_cfg.save(BanCMD.BannedPlayers); } catch (IOException e) { e.printStackTrace(); }
                        for (Player p2 : Bukkit.getOnlinePlayers()) {
                            if (p2.hasPermission("bansystem.warn.see")) {
                                p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                p2.sendMessage(Prefix + "§c" + target + " §7wurde vom §cNetzwerk §7verwarnt + gesperrt.");
                                p2.sendMessage(Prefix + "§7Grund: §c" + Warn_cfg.getString(target + ".Grund"));
                                p2.sendMessage(Prefix + "§7Von: §c" + p.getName());
                                p2.sendMessage(Prefix + "§7Länge: §c3 Tage");
                                p2.sendMessage(Prefix + "§7Prozent: §4" + Warn_cfg.getLong(target + ".Prozent") + "%");
                                p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                            }
                        }
                        p.sendMessage(Prefix + "§7Du hast dem Spieler §a" + target + " §7erfolgreich §c" + prozent + "§c%\n§7Warnpunkte hinzugefügt!");
                        // Timed ban of the same length as for player senders.
                        BanCMD.SetBanned(target, 259200, "Warnpunkte §berschritten §7[§4" + Warn_cfg.getLong(target + ".Prozent") + "%§7]", p.getName());
                        BanCMD.SetBannedPlayers(target);
                        tar.kickPlayer("§cDu wurdest gebannt!\n §7Rejoine für Information");
                    }
                    else {
                        for (Player p2 : Bukkit.getOnlinePlayers()) {
                            if (p2.hasPermission("bansystem.warn.see")) {
                                p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                p2.sendMessage(Prefix + "§c" + target + " §7wurde vom §cNetzwerk §7verwarnt.");
                                p2.sendMessage(Prefix + "§7Grund: §c" + Warn_cfg.getString(target + ".Grund"));
                                p2.sendMessage(Prefix + "§7Von: §c" + p.getName());
                                p2.sendMessage(Prefix + "§7Prozent: §c" + Warn_cfg.getLong(target + ".Prozent") + "%");
                                p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                            }
                        }
                        p.sendMessage(Prefix + "§7Du hast dem Spieler §a" + target + " §7erfolgreich §c" + prozent + "§c%\n§7Warnpunkte hinzugefügt!");
                        // The warned player is told only in the below-50 branch, as for player
                        // senders.
                        tar.sendMessage(Prefix + "§7Du wurdest vom Netzwerk verwarnt.");
                        tar.sendMessage(Prefix + "§7Grund: §e" + Warn_cfg.getString(tar.getName() + ".Grund"));
                        tar.sendMessage(Prefix + "§7Prozent: §e" + Warn_cfg.getString(tar.getName() + ".Prozent") + "%");
                    }
                }
                else {
                    // Offline target warned from the console: warn and ban data are written under
                    // the typed name, and nobody but staff and the console is told.
                    int vorher = (int) Warn_cfg.getLong(target + ".Prozent");
                    if (vorher + prozent >= 100) {
                        int rest = 100 - vorher;
                        SetWarn(target, Message, p.getName(), rest);
                    } else {
                        SetWarn(target, Message, p.getName(), prozent);
                    }
                    List<String> warnedNames = WarnedPlayers_cfg.getStringList("Verwarnte Spieler:");
                    if (!warnedNames.contains(target)) { SetWarnedPlayers(target); }
                    int zahl = (int) Warn_cfg.getLong(target + ".Prozent");
                    if (zahl >= 100) {
                        List<String> bannedNames = BanCMD.BannedPlayers_cfg.getStringList("Gebannte Spieler:");
                        bannedNames.remove(target);
                        BanCMD.BannedPlayers_cfg.set("Gebannte Spieler:", bannedNames);
                        try { BanCMD.BannedPlayers_cfg.save(BanCMD.BannedPlayers); } catch (IOException e) { e.printStackTrace(); }
                        for (Player p2 : Bukkit.getOnlinePlayers()) {
                            if (p2.hasPermission("bansystem.warn.see")) {
                                p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                p2.sendMessage(Prefix + "§c" + target + " §7wurde vom §cNetzwerk §7verwarnt + gesperrt.");
                                p2.sendMessage(Prefix + "§7Grund: §c" + Warn_cfg.getString(target + ".Grund"));
                                p2.sendMessage(Prefix + "§7Von: §c" + p.getName());
                                p2.sendMessage(Prefix + "§7Länge: §4Permanent");
                                p2.sendMessage(Prefix + "§7Prozent: §4" + Warn_cfg.getLong(target + ".Prozent") + "%");
                                p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                            }
                        }
                        p.sendMessage(Prefix + "§7Du hast dem Spieler §a" + target + " §7erfolgreich §c" + prozent + "§c%\n§7Warnpunkte hinzugefügt!");
                        // Permanent ban for an offline name; BanCMD gets the same arguments as for
                        // an online one.
                        BanCMD.SetPermaBanned(target, "PERMANENT", "Warnpunkte §berschritten §7[§4" + Warn_cfg.getLong(target + ".Prozent") + "%§7]", p.getName());
                        BanCMD.SetBannedPlayers(target);
                    }
                    else if (zahl >= 50) {
                        List<String> bannedNames = BanCMD.BannedPlayers_cfg.getStringList("Gebannte Spieler:");
                        bannedNames.remove(target);
                        BanCMD.BannedPlayers_cfg.set("Gebannte Spieler:", bannedNames);
                        try { BanCMD.BannedPlayers_cfg.save(BanCMD.BannedPlayers); } catch (IOException e) { e.printStackTrace(); }
                        for (Player p2 : Bukkit.getOnlinePlayers()) {
                            if (p2.hasPermission("bansystem.warn.see")) {
                                p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                p2.sendMessage(Prefix + "§c" + target + " §7wurde vom §cNetzwerk §7verwarnt + gesperrt.");
                                p2.sendMessage(Prefix + "§7Grund: §c" + Warn_cfg.getString(target + ".Grund"));
                                p2.sendMessage(Prefix + "§7Von: §c" + p.getName());
                                p2.sendMessage(Prefix + "§7Länge: §c3 Tage");
                                p2.sendMessage(Prefix + "§7Prozent: §4" + Warn_cfg.getLong(target + ".Prozent") + "%");
                                p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                            }
                        }
                        p.sendMessage(Prefix + "§7Du hast dem Spieler §a" + target + " §7erfolgreich §c" + prozent + "§c%\n§7Warnpunkte hinzugefügt!");
                        // Timed ban for an offline name from the console, with no kick.
                        BanCMD.SetBanned(target, 259200, "Warnpunkte §berschritten §7[§4" + Warn_cfg.getLong(target + ".Prozent") + "%§7]", p.getName());
                        BanCMD.SetBannedPlayers(target);
                    }
                    else {
                        for (Player p2 : Bukkit.getOnlinePlayers()) {
                            if (p2.hasPermission("bansystem.warn.see")) {
                                p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                                p2.sendMessage(Prefix + "§c" + target + " §7wurde vom §cNetzwerk §7verwarnt.");
                                p2.sendMessage(Prefix + "§7Grund: §c" + Warn_cfg.getString(target + ".Grund"));
                                p2.sendMessage(Prefix + "§7Von: §c" + p.getName());
                                p2.sendMessage(Prefix + "§7Prozent: §c" + Warn_cfg.getLong(target + ".Prozent") + "%");
                                p2.sendMessage("§8----------§7[§e" + Servername + "§7]§8----------");
                            }
                        }
                        // The confirmation goes to the console sender.
                        p.sendMessage(Prefix + "§7Du hast dem Spieler §a" + target + " §7erfolgreich §c" + prozent + "§c%\n§7Warnpunkte hinzugefügt!");
                    }
                }
            }
            else { p.sendMessage(Prefix + "§cBenutze: §a/Warn <Spieler> <Prozent> <Grund>"); }

        }
        // Every path returns true, including the early returns, so Bukkit never prints the usage
        // text from plugin.yml; all error messages are sent by this method.
        return true;
    }

    /**
     * Adds Prozent to the stored total for name and overwrites Grund and Von, so only the latest
     * reason and author are kept. A missing total is first set to 0. For example, 30 stored plus
     * 25 gives 55. Each save writes the whole file, and only the last save reports an IOException.
     */
    public static void SetWarn(String name, String Grund, String Von, int Prozent) {
        Warn_cfg.set(name + ".Grund", Grund);
        Warn_cfg.set(name + ".Von", Von);
        // getString is only a presence test here. A present but non-numeric value is then read by
        // getInt as 0 before the points are added.
        if (Warn_cfg.getString(name + ".Prozent") == null) {
            Warn_cfg.set(name + ".Prozent", 0);
            try { Warn_cfg.save(Warn); } catch (IOException e) {}
            Warn_cfg.set(name + ".Prozent", Warn_cfg.getInt(name + ".Prozent") + Prozent);
            try { Warn_cfg.save(Warn); } catch (IOException e) {}
        } else {
            try { Warn_cfg.save(Warn); } catch (IOException e) {}
            Warn_cfg.set(name + ".Prozent", Warn_cfg.getInt(name + ".Prozent") + Prozent);
            try { Warn_cfg.save(Warn); } catch (IOException e) {}
        }
        try {
            Warn_cfg.save(Warn);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lowers a stored total by Prozent, creating the key at 0 first, and leaves Grund and Von as
     * they are. Nothing stops the total from going below zero: 10 stored minus 25 leaves -15, and
     * a later warning of 30 then gives 15. A negative Prozent raises the total. Only the final
     * save prints an IOException.
     */
    public static void RemoveWarn(String name, int Prozent) {
        if (Warn_cfg.getString(name + ".Prozent") == null) {
            Warn_cfg.set(name + ".Prozent", 0);
            try { Warn_cfg.save(Warn); } catch (IOException e) {}
            Warn_cfg.set(name + ".Prozent", Warn_cfg.getInt(name + ".Prozent") - Prozent);
            try { Warn_cfg.save(Warn); } catch (IOException e) {}
        } else {
            try { Warn_cfg.save(Warn); } catch (IOException e) {}
            Warn_cfg.set(name + ".Prozent", Warn_cfg.getInt(name + ".Prozent") - Prozent);
            try { Warn_cfg.save(Warn); } catch (IOException e) {}
        }
        try {
            Warn_cfg.save(Warn);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the name and saves the whole file at once. Repeats are avoided only if callers check
     * contains first, as onCommand does. getStringList returns an empty list for a missing key, so
     * the first call creates the list.
     */
    public static void SetWarnedPlayers(String name) {
        List<String> warnedNames = WarnedPlayers_cfg.getStringList("Verwarnte Spieler:");
        warnedNames.add(name);
        WarnedPlayers_cfg.set("Verwarnte Spieler:", warnedNames);
        try { WarnedPlayers_cfg.save(WarnedPlayers); } catch (IOException e) { e.printStackTrace(); }
    }
}
