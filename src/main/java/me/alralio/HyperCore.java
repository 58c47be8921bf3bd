/*
 * Main plugin class that sets up the plugin when the server enables it. It writes the default
 * config, prints a colored banner to the console and binds the Feed, God, Heal and Suicide command
 * executors. It then starts the periodic update check and registers the join-message listener.
 * Nothing is done on disable.
 */
package me.alralio;

import me.alralio.Commands.Feed;
import me.alralio.Commands.God;
import me.alralio.Commands.Heal;
import me.alralio.Commands.Suicide;
import me.alralio.JoinMessage.JoinMessage;
import me.alralio.Update.UpdateChecker;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class HyperCore extends JavaPlugin {

    @Override
    public void onEnable() {
        // Copies the bundled config.yml only when no config file exists yet, so edited settings
        // are kept.
        saveDefaultConfig();

        // This is the Console Logo
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "   __ __                  _____            ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "  / // /_ _____  ___ ____/ ___/__  _______ ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + " / _  / // / _ \\/ -_) __/ /__/ _ \\/ __/ -_)");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "/_//_/\\_, / .__/\\__/_/  \\___/\\___/_/  \\__/ ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "     /___/_/                               ");
        Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "");
        Bukkit.getConsoleSender().sendMessage(ChatColor.BLUE + "HyperCore By PluginAuthor#0000");

        // Commands Registration
        getCommand("Feed").setExecutor(new Feed());
        // getCommand returns null for a name not declared in plugin.yml, so each of these four
        // commands must be declared there or enabling fails with a NullPointerException.
        getCommand("God").setExecutor(new God());
        getCommand("Heal").setExecutor(new Heal());
        getCommand("Suicide").setExecutor(new Suicide());

        // Spigot Update Checker
        new UpdateChecker(this).checkForUpdate();

        // Registrar evento
        getServer().getPluginManager().registerEvents(new JoinMessage(), this);

    }

    /**
     * Left empty because the server cancels this plugin's scheduled tasks and unregisters its
     * listeners when disabling it.
     */
    @Override
    public void onDisable() {
    }
}
