// Stand-in for Bukkit's BukkitRunnable: 50 ms a tick.
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable extends TimerTask {
    /**
     * Runs on a daemon timer thread, not Bukkit's main thread.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) { new Timer(true).schedule(this, delay * 50, period * 50); }
}
