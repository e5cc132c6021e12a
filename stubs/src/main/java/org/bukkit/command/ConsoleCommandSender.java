/*
 * Stand-in for the Bukkit API, not the real server: the server console, named CONSOLE.
 */
package org.bukkit.command;

import org.bukkit.Server;

public class ConsoleCommandSender extends CommandSender {

    public ConsoleCommandSender(Server server) {
        super(server, "CONSOLE");
    }
}
