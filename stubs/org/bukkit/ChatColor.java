// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    /**
     * Only five colors, unlike Bukkit's full set of color and format codes.
     */
    BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), YELLOW('e');

    private final char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "§" + code; }

    public static String translateAlternateColorCodes(char altChar, String text) {
        return text.replaceAll(altChar + "(?=[0-9a-fk-or])", "§");
    }
}
