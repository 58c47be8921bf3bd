// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
    public Map<String, Object> description;
    public String dataFolder;

    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return Bukkit.getServer(); }
    public Description getDescription() { return new Description(); }

    public class Description {
        public String getVersion() { return "" + description.get("version"); }
    }

    public Command getCommand(String name) {
        return (Command) ((Map<String, Object>) description.get("commands")).computeIfPresent(name.toLowerCase(), (key, value) -> value instanceof Command ? value : new Command());
    }

    public void saveDefaultConfig() {
        // Uses the folder passed to the stub server, not Bukkit's plugins folder named after the
        // plugin.
        Path config = Path.of(dataFolder, "config.yml");
        try {
            Files.createDirectories(config.getParent());
            if (Files.notExists(config)) Files.copy(getClass().getResourceAsStream("/config.yml"), config);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
