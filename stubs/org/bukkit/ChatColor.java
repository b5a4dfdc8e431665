// Stand-in for the Bukkit API: the plug-in's colours as section-sign codes
package org.bukkit;

public final class ChatColor {
    public static final String GREEN = "\u00a7a", YELLOW = "\u00a7e";
}
