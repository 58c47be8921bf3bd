/*
 * Replaces the join broadcast with an aqua welcome naming the player; it acts only once registered
 * as a listener.
 */
package me.alralio.JoinMessage;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinMessage implements Listener {

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        event.setJoinMessage(ChatColor.AQUA + "Welcome, " + event.getPlayer().getName() + "!");
    }
}
