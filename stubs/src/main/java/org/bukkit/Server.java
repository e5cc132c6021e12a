/*
 * Stand-in for a Bukkit server, not the real one. It loads one plug-in the way a server does (its
 * plugin.yml names the main class, which is created and enabled), then takes typed lines:
 *   join <Name> [permission ...]   quit <Name>   <Name>: /<command> [args]   <Name>: <text>
 *   /<command> [args]   stop
 * Everything sent is printed with whom it went to, such as [Alice] ..., [CONSOLE] ... or
 * [kick Bob] ..., and kept, so that tests can read it.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    /** Online players by lower-case name, in the order they joined. */
    final Map<String, Player> online = new LinkedHashMap<>();
    final ConsoleCommandSender console = new ConsoleCommandSender(this);
    private final PluginManager pluginManager = new PluginManager();
    private final List<String> printed = new ArrayList<>();
    private final JavaPlugin plugin;
    private boolean stopped;

    /** Loads and enables the plug-in in a jar or classes folder; data goes under ./plugins. */
    public Server(File pluginFile) throws Exception {
        Bukkit.server = this;
        // Each start loads the plug-in's own classes afresh, as a server does from plugins/;
        // the API comes from the server.
        URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, Server.class.getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> found = findLoadedClass(name);
                    if (found == null && !name.startsWith("org.bukkit.")) {
                        try {
                            found = findClass(name);
                        } catch (ClassNotFoundException e) {
                            found = null;
                        }
                    }
                    return found != null ? found : super.loadClass(name, resolve);
                }
            }
        };
        YamlConfiguration description = new YamlConfiguration();
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description.loadFromString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getDeclaredConstructor().newInstance();
        plugin.setup(this, description, loader);
        print("[server] Enabling " + description.getString("name") + " v" + description.getString("version"));
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Handles one typed line and returns what it printed. */
    public List<String> type(String line) {
        int start = printed.size();
        String[] words = line.trim().split(" +");
        int colon = line.indexOf(": ");
        if (line.startsWith("/")) {
            command(console, line.substring(1));
        } else if (words[0].equals("join") && words.length > 1) {
            join(new Player(this, words[1], Arrays.asList(words).subList(2, words.length)));
        } else if (words[0].equals("quit") && words.length == 2) {
            online.remove(words[1].toLowerCase(Locale.ROOT));
            print("[server] " + words[1] + " left");
        } else if (line.equals("stop")) {
            stop();
        } else if (colon > 0) {
            Player player = online.get(line.substring(0, colon).toLowerCase(Locale.ROOT));
            String text = line.substring(colon + 2);
            if (player == null) {
                print("[server] " + line.substring(0, colon) + " is not online");
            } else if (text.startsWith("/")) {
                command(player, text.substring(1));
            } else {
                chat(player, text);
            }
        } else {
            print("[server] Type: join <Name> [permission ...] | quit <Name> | <Name>: /<command> [args]"
                    + " | <Name>: <text> | /<command> [args] | stop");
        }
        return new ArrayList<>(printed.subList(start, printed.size()));
    }

    public void print(String line) {
        printed.add(line);
        System.out.println(line);
    }

    public void kick(Player player, String message) {
        online.remove(player.getName().toLowerCase(Locale.ROOT));
        print("[kick " + player.getName() + "] " + message);
    }

    public void stop() {
        if (!stopped) {
            stopped = true;
            plugin.onDisable();
        }
    }

    private void join(Player player) {
        PlayerLoginEvent event = new PlayerLoginEvent(player);
        pluginManager.callEvent(event);
        if (event.getResult() == PlayerLoginEvent.Result.ALLOWED) {
            online.put(player.getName().toLowerCase(Locale.ROOT), player);
            print("[server] " + player.getName() + " joined");
        } else {
            kick(player, event.getKickMessage());
        }
    }

    private void command(CommandSender sender, String text) {
        String[] words = text.split(" +");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private void chat(Player player, String text) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            for (Player receiver : List.copyOf(online.values())) {
                receiver.sendMessage("<" + player.getName() + "> " + text);
            }
        }
    }

    /** java -jar BanSystem-server.jar <plug-in jar>, run in the working folder of the server. */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        Server server = new Server(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !server.stopped; line = in.readLine()) {
            try {
                if (!line.isBlank()) {
                    server.type(line);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        server.stop();
    }
}
