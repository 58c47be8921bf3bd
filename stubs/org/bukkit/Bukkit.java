// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }
    public static CommandSender getConsoleSender() { return server.getConsoleSender(); }
    /**
     * Returns the server itself, where Bukkit returns a separate plugin manager.
     */
    public static Server getPluginManager() { return server; }
    public static Server getScheduler() { return server; }
}
