/*
 * Checks the Spigot update API for the newest published version and compares it with the version
 * in the plugin description. A repeating main-thread timer fires at once and then every interval,
 * and each run does the HTTP request on an async task. If the request fails, it logs an error and
 * stops the timer. If the versions match, it does nothing and lets the timer run again. If they
 * differ, it tells the console, registers a join listener that tells permitted players, and stops
 * the timer.
 */
package me.alralio.Update;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionDefault;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class UpdateChecker {

    private final JavaPlugin javaPlugin;
    private final String localPluginVersion;
    /**
     * Set and read only inside the async task, from the first line of the API response.
     */
    private String spigotPluginVersion;

    private static final int ID = 97993;
    private static final String ERR_MSG = "&3&lHyperCore&f&7 » &cUnable to check update, please contact the developer at &e&nhttps://support.example/plugin-help&f";

    private static final String UPDATE_MSG = "&3&lHyperCore&f&7 » &bA new update is available at: &e&nhttps://www.spigotmc.org/resources/97993/updates&f";
    /**
     * PermissionDefault.FALSE means even operators get join notices only if the node is granted
     * explicitly.
     */
    private static final Permission UPDATE_PERM = new Permission("hypercore.update", PermissionDefault.FALSE);

    /**
     * In ticks: 12000 / 20 ticks per second = 600 seconds, a ten-minute gap between checks.
     */
    private static final long CHECK_INTERVAL = 12000L;

    public UpdateChecker(JavaPlugin javaPlugin) {
        this.javaPlugin = javaPlugin;
        this.localPluginVersion = javaPlugin.getDescription().getVersion();

    }

    public void checkForUpdate() {
        BukkitRunnable checker = new BukkitRunnable() {
            @Override
            public void run() {
                // The network wait runs off the main thread so a slow response cannot stall the
                // server tick.
                Bukkit.getScheduler().runTaskAsynchronously(javaPlugin, () -> {
                    // Get latest plugin version from Spigot API
                    try {
                        HttpsURLConnection httpsConnection = (HttpsURLConnection) new URL("https://api.spigotmc.org/legacy/update.php?resource=" + UpdateChecker.ID).openConnection();
                        httpsConnection.setRequestMethod("GET");
                        try (BufferedReader reader = new BufferedReader(new InputStreamReader(httpsConnection.getInputStream()))) {
                            UpdateChecker.this.spigotPluginVersion = reader.readLine();
                        }
                    } catch (IOException e) {
                        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', UpdateChecker.ERR_MSG));
                        e.printStackTrace();
                        // Stops the outer timer, so a failed request is not retried.
                        cancel();
                        return;
                    }

                    // Any difference in the strings counts as an update, with no ordering of
                    // versions. A match returns without cancel, so the check runs again next
                    // interval.
                    if (localPluginVersion.equals(spigotPluginVersion)) {
                        return;
                    }

                    Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', UpdateChecker.UPDATE_MSG));

                    // Listener registration is handed back to the main thread through runTask.
                    Bukkit.getScheduler().runTask(javaPlugin, () ->
                            Bukkit.getPluginManager().registerEvents(new Listener() {

                                @EventHandler(priority = EventPriority.MONITOR)
                                public void onPlayerJoin(PlayerJoinEvent event) {

                                    Player player = event.getPlayer();

                                    if (!player.hasPermission(UPDATE_PERM)) return;

                                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', UpdateChecker.UPDATE_MSG));

                                }
                            }, javaPlugin)
                    );

                    // Stopping here means the listener is registered only once and the console
                    // notice is not repeated.
                    cancel();
                });
            }
        };

        // A delay of 0 makes the first check run on the next tick.
        checker.runTaskTimer(javaPlugin, 0, UpdateChecker.CHECK_INTERVAL);
    }

}
