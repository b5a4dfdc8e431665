/*
 * Plugin entry point that publishes its instance through getThis, registers ItemListener, writes
 * the default config and loads replacement names into FilterStorage. The grounditems command
 * toggles the "enabled" flag that ConfigManager checks for each item, or reloads the config.
 */
package GroundItems;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ItemTags extends JavaPlugin {

    // global variables
    public final Logger logger = Logger.getLogger("Mincraft");
    public final ItemListener pl = new ItemListener();
    static Plugin plugin;
    @Override
    public void onEnable() {
    	
    	// Must run before ConfigManager is first touched, because its static plugin field is set
    	// from getThis() when that class initializes; set any later, that field would stay null.
    	plugin = this;
    	//Initializing config manager
        new ConfigManager();
                	
        PluginManager pm = getServer().getPluginManager();
       
        // register events
        pm.registerEvents(pl, this);
        
        // setup config file
        saveDefaultConfig();
        
        // create data folder for the plugin
        if (!getDataFolder().exists()) {
            // FilterStorage creates custom_name.txt inside this folder, so the folder has to exist
            // before it runs.
            getDataFolder().mkdir();
        }
        // load custom_name.txt
        new FilterStorage(getDataFolder());
       
    }
    
    @Override
    public void onDisable() {
    } 
    
    public static Plugin getThis(){
    	return plugin;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (cmd.getName().equals("grounditems")) {
            if (args.length == 0) {
            	sender.sendMessage(ChatColor.GREEN + "GroundItems Usage:");
            	sender.sendMessage(ChatColor.GREEN + "/GroundItems reload: "+ChatColor.YELLOW+"reload plugin configuration.");
            	sender.sendMessage(ChatColor.GREEN + "/GroundItems enable: "+ChatColor.YELLOW+"show ground item names.");
            	sender.sendMessage(ChatColor.GREEN + "/GroundItems disable: "+ChatColor.YELLOW+"hide ground item names.");
                return true;
            } if (args.length == 1)
                if (args[0].equals("reload")) {
                    // Only the config file is re-read; the replacement names in FilterStorage keep
                    // what was loaded at enable.
                    reloadConfig();
                    sender.sendMessage(ChatColor.GREEN + "GroundItems Reloaded!");
                    return true;
                } else if (args[0].equals("enable")) {
                	// The flag is saved and then re-read, so it persists across restarts and
                	// applies to items labelled from now on; existing labels are left unchanged.
                	getThis().getConfig().set("enabled", true);
                	getThis().saveConfig();
                	sender.sendMessage(ChatColor.GREEN + "GroundItems enabled");
                    reloadConfig();
                    sender.sendMessage(ChatColor.GREEN + "GroundItems Reloaded!");
                    return true;
                } else if (args[0].equals("disable")) {
                	getThis().getConfig().set("enabled", false);
                	getThis().saveConfig();
                	sender.sendMessage(ChatColor.GREEN + "GroundItems disabled");
                    reloadConfig();
                    sender.sendMessage(ChatColor.GREEN + "GroundItems Reloaded!"); 
                    return true;
                }
        }

        // Reached for other commands, more than one argument or an unknown subcommand; returning
        // false makes Bukkit show the command's usage message.
        return false;
    }
}
