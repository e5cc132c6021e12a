/*
 * Stand-in for the Bukkit API, not the real server: only the members that BanSystem calls.
 */
package org.bukkit;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {

    static Server server;

    private Bukkit() {
    }

    /** The online player with this name ignoring case, else the first whose name starts with it. */
    public static Player getPlayer(String name) {
        String wanted = name.toLowerCase(Locale.ROOT);
        Player found = server.online.get(wanted);
        for (Player player : server.online.values()) {
            if (found == null && player.getName().toLowerCase(Locale.ROOT).startsWith(wanted)) {
                found = player;
            }
        }
        return found;
    }

    /** A copy, so that a kick while the caller walks it does not disturb the walk. */
    public static Collection<? extends Player> getOnlinePlayers() {
        return List.copyOf(server.online.values());
    }

    public static ConsoleCommandSender getConsoleSender() {
        return server.console;
    }
}
