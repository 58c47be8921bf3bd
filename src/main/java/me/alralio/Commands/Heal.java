/*
 * Sets the sending player's health to 20, the default full ten hearts; other senders get false,
 * which Bukkit answers with the usage text.
 */
package me.alralio.Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) return false;
        player.setHealth(20);
        return true;
    }
}
