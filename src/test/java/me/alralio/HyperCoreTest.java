/*
 * Starts the stub server in this JVM with scripted console lines, captures standard output and
 * checks the plugin's replies, then starts it again over the same data folder to check that an
 * edited config.yml is kept.
 */
package me.alralio;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class HyperCoreTest {

    /**
     * The nanoTime suffix gives each test instance a new data folder, so no config.yml from an
     * earlier run exists at the first start.
     */
    private final Path data = Path.of("target/data" + System.nanoTime());

    // Waits for the update check to fail: its host is this machine, where nothing answers.
    private String run(String lines) throws Exception {
        System.setProperty("jdk.net.hosts.file", "stubs/hosts");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        Server.main(new String[] {data.toString()});
        while (!out.toString().contains("Unable to check update")) Thread.yield();
        return out.toString("UTF-8");
    }

    @Test(timeout = 20000)
    public void enablesRunsCommandsAndKeepsAnEditedConfig() throws Exception {
        // The final bare feed comes from the console, so Feed returns false and the server prints
        // /feed.
        String out = run("join Alex\nAlex feed\nAlex god\nAlex god\nAlex heal\nAlex suicide\nfeed\n");
        assertTrue(out.contains("[CONSOLE] §9HyperCore By PluginAuthor#0000\n§bWelcome, Alex!\n[Alex] food 20\n"
                + "[Alex] §aGod mode on\n[Alex] §cGod mode off\n[Alex] health 20.0\n[Alex] health 0.0\n[CONSOLE] /feed\n"));
        Path config = data.resolve("config.yml");
        Files.writeString(config, Files.readString(config) + "edited");
        run("");
        assertTrue(Files.readString(config).endsWith("edited"));
    }
}
