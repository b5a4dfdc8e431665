// Stand-in for a Bukkit server: loads the plug-in of plugin.yml, then takes console lines, one a tick
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.event.entity.ItemMergeEvent;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

    final PluginManager pluginManager = new PluginManager();
    final BukkitScheduler scheduler = new BukkitScheduler();
    public final TreeMap<Integer, Item> items = new TreeMap<>();
    private final CommandSender console;
    private final Map<String, Map<String, Object>> commands;
    private final JavaPlugin plugin;
    private int dropped;

    /**
     * Loads only the one plug-in named by plugin.yml on the class path and enables it at once,
     * where Bukkit loads every jar in the plugins folder.
     */
    public Server(File pluginsFolder, CommandSender console) throws ReflectiveOperationException {
        Bukkit.server = this;
        this.console = console;
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        commands = (Map<String, Map<String, Object>>) yml.get("commands");
        String name = (String) yml.get("name");
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, name));
        pluginManager.addPlugin(name, plugin);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void dispatch(String line) {
        String[] words = line.split(" ");
        String label = words[0].replaceFirst("^/", ""), command = label.toLowerCase();
        if (label.equals("drop")) {
            Item item = new Item(new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2])));
            String[] named = line.split(" ", 4);
            if (named.length > 3) item.getItemStack().getItemMeta().setDisplayName(named[3]);
            if (!pluginManager.callEvent(new ItemSpawnEvent(item)).isCancelled()) items.put(dropped++, item);
        } else if (label.equals("merge")) {
            Item from = items.get(Integer.valueOf(words[1])), target = items.get(Integer.valueOf(words[2]));
            if (!pluginManager.callEvent(new ItemMergeEvent(target)).isCancelled()) {
                target.getItemStack().setAmount(target.getItemStack().getAmount() + from.getItemStack().getAmount());
                items.values().remove(from);
            }
        } else if (!commands.containsKey(command)) {
            console.sendMessage("Unknown command");
        } else if (!plugin.onCommand(console, new Command(command), label, Arrays.copyOfRange(words, 1, words.length))) {
            console.sendMessage(commands.get(command).get("usage").toString().replace("<command>", label));
        }
        // One tick per console line, whereas a real server ticks on its own clock, so delayed
        // tasks here wait for further lines.
        scheduler.tick();
        items.forEach((number, item) -> console.sendMessage(number + " " + item.getItemStack().getType() + " x"
                + item.getItemStack().getAmount() + (item.isCustomNameVisible() ? " " + item.getCustomName() : "")));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server(new File("plugins"), System.out::println);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            try {
                server.dispatch(in.nextLine());
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
        server.plugin.onDisable();
    }
}
