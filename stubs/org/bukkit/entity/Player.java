// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender {
    private final String name;
    private final List<String> permissions;
    private boolean invulnerable;

    public Player(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }
    public String getName() { return name; }
    public boolean hasPermission(Permission permission) { return permissions.contains(permission.getName()); }
    /**
     * Only prints the value; Bukkit changes the health and rejects values outside zero to the
     * maximum.
     */
    public void setHealth(double health) { sendMessage("health " + health); }
    public void setFoodLevel(int food) { sendMessage("food " + food); }
    public boolean isInvulnerable() { return invulnerable; }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
}
