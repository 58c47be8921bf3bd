// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public interface CommandSender {
    String getName();

    /**
     * Prints to standard output with a name prefix; in Bukkit this method is abstract.
     */
    default void sendMessage(String message) { System.out.println("[" + getName() + "] " + message); }
}
