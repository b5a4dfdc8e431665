package GroundItems;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class ConfigManager {

    
    /**
     * Captured once, when this class is first loaded, so ItemTags must set its plugin field before
     * anything touches this class, or this stays null.
     */
    static Plugin plugin = ItemTags.getThis();

    
    
    //Gets the custom name format from the plugin config
    
    public static String getFormat() {
        return plugin.getConfig().getString("display_format");
    }

    //Gets the stack icon from the plugin config
    
    public static String getStackIcon() {
        return plugin.getConfig().getString("stack_icon");
    }
    
    //Gets the global prefix from the plugin config
    
    public static String getPre() {
        return plugin.getConfig().getString("global_pre");
    }
    //Gets the global suffix from the plugin config
    public static String getSuf() {
        return plugin.getConfig().getString("global_suf");
    }

    public static boolean isEnabled() {
        return plugin.getConfig().getBoolean("enabled");
    }
    
    // turns spawned in items into pretty names
    
    public static String getItemTag(Item item) {
        String groundItemName = "";
        ItemStack istack = item.getItemStack();
        String name = "";

        //look for custom name, then a replacement name, otherwise use the material name
        if (isEnabled()) {
            String filter = FilterStorage.filters.get(istack.getType().toString().toLowerCase());
            // A missing or empty display name counts as absent.
            if (istack.getItemMeta().getDisplayName() != null && istack.getItemMeta().getDisplayName().length() > 0) {
                name = istack.getItemMeta().getDisplayName();
            } else if (filter != null) {
                name = filter;
            } else if (istack.getType().toString() != null) {
                // For example DIAMOND_SWORD becomes "diamond sword", and toTitleCase later makes
                // it "Diamond Sword".
                name = istack.getType().toString().toLowerCase().replace("_", " ");
            }
        } else {
            name = "";
        }

        // A single item blanks the stack placeholders; an amount of zero or less matches neither
        // branch and yields an empty tag.
        if (istack.getAmount() == 1) {
            groundItemName = getFormat().replace("#pre#", getPre()).replace("#name#", toTitleCase(name)).replace("#suf#", getSuf())
                    .replace("#stackicon#", "").replace("#stacksize#", "");
        } else if (istack.getAmount() > 1) {
            
            groundItemName = getFormat().replace("#pre#", getPre()).replace("#name#", toTitleCase(name))
                    .replace("#suf#", getSuf())
                    .replace("#stackicon#", " " + getStackIcon()).replace("#stacksize#", String.valueOf(istack.getAmount()));
        }

        // Colour codes are translated after all placeholders are filled, so '&' codes in any
        // config value take effect.
        return ChatColor.translateAlternateColorCodes('&', groundItemName);
    }
    
    // turns item name into title case
    
    public static String toTitleCase(String givenString) {
        try {
            String[] arr = givenString.trim().split(" +");
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < arr.length; i++) {
                // An empty name makes charAt throw, and the result is "".
                sb.append(Character.toUpperCase(arr[i].charAt(0)))
                        .append(arr[i].substring(1)).append(" ");
            }
            return sb.toString().trim();
        } catch (Exception ex) {
            return "";
        }
    }
}
