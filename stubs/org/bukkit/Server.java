// Stand-in for the Minecraft server and its console.
package org.bukkit;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final CommandSender console = () -> "CONSOLE";
    private final Map<String, CommandSender> players = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.description = yml;
        plugin.dataFolder = args[0];
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().split(" ");
            if (words[0].equals("join")) {
                Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
                server.players.put(words[1], player);
                PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + words[1] + " joined the game");
                server.fire(event);
                System.out.println(event.getJoinMessage());
                continue;
            }
            CommandSender sender = server.players.getOrDefault(words[0], server.console);
            String label = words[sender == server.console ? 0 : 1];
            var command = plugin.getCommand(label);
            if (command == null || !command.executor.onCommand(sender, command, label, new String[0])) sender.sendMessage("/" + label);
        }
        plugin.onDisable();
    }

    public CommandSender getConsoleSender() { return console; }
    public Server getPluginManager() { return this; }
    public synchronized void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    /**
     * Runs the task at once on the calling thread, unlike Bukkit, which runs it on the main thread
     * at a later tick.
     */
    public void runTask(JavaPlugin plugin, Runnable task) { task.run(); }
    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) { new Thread(task).start(); }

    private synchronized void fire(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (var method : listener.getClass().getDeclaredMethods()) {
                // Ignores the handler's priority, which Bukkit uses to order handlers.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event) && method.trySetAccessible()) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
