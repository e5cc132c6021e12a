/*
 * Stand-in for the Bukkit API, not the real server: a player who holds exactly the permissions
 * given when joining.
 */
package org.bukkit.entity;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    private final Set<String> permissions = new HashSet<>();

    public Player(Server server, String name, Collection<String> permissions) {
        super(server, name);
        for (String permission : permissions) {
            this.permissions.add(permission.toLowerCase(Locale.ROOT));
        }
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission.toLowerCase(Locale.ROOT));
    }

    /** The player goes offline, and the kick text is shown. */
    public void kickPlayer(String message) {
        server.kick(this, message);
    }
}
