// Stand-in for the Bukkit API
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
    private long tick;

    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        // Plugin ignored and no task returned, unlike Bukkit's BukkitTask.
        tasks.computeIfAbsent(tick + Math.max(1, delay), t -> new ArrayList<>()).add(task);
    }

    public void tick() {
        List<Runnable> due = tasks.remove(++tick);
        if (due != null) due.forEach(Runnable::run);
    }
}
