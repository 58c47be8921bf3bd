/*
 * Flips the sending player's invulnerability and reports the new state in green or red; other
 * senders get false.
 */
package me.alralio.Commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class God implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) return false;
        player.setInvulnerable(!player.isInvulnerable());
        // Reading the flag after the flip makes the message match the new state.
        player.sendMessage(player.isInvulnerable() ? ChatColor.GREEN + "God mode on" : ChatColor.RED + "God mode off");
        return true;
    }
}
