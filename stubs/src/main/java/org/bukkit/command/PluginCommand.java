/*
 * Stand-in for the Bukkit API, not the real server: a command that the plug-in declares in its
 * plugin.yml.
 */
package org.bukkit.command;

public class PluginCommand extends Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Called by the stand-in server when a sender runs this command. */
    public void execute(CommandSender sender, String label, String[] args) {
        if (executor != null) {
            executor.onCommand(sender, this, label, args);
        }
    }
}
