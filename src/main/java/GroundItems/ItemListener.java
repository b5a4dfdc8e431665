/*
 * Gives dropped item entities a visible custom name from ConfigManager.getItemTag when they spawn
 * or merge; both handlers skip cancelled events and call handleItem, which does nothing while
 * "enabled" is false.
 */
package GroundItems;

import org.bukkit.Bukkit;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemMergeEvent;
import org.bukkit.event.entity.ItemSpawnEvent;

public class ItemListener implements Listener {

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onItemSpawn(ItemSpawnEvent event) {
       if (event.isCancelled()) return;
        handleItem(event.getEntity());
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onItemMerge(final ItemMergeEvent event) {
        if (event.isCancelled()) return;
        // Deferred to a scheduled task so the label is computed after the merge completes and
        // reflects the combined stack amount.
        Bukkit.getScheduler().runTaskLater(Bukkit.getPluginManager().getPlugin("GroundItems"), new Runnable() {
            public void run() {
                handleItem(event.getTarget());
            }
        }, 0);
    }

    public void handleItem(Item item) {
    	if (ConfigManager.isEnabled()) {
		        String changeto = ConfigManager.getItemTag(item);
		        if (changeto != null) {
		            item.setCustomName(changeto);
		            item.setCustomNameVisible(true);
		        }
    	}
    }

}
