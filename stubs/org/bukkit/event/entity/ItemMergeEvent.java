// Stand-in for the Bukkit API
package org.bukkit.event.entity;

import org.bukkit.entity.Item;
import org.bukkit.event.Event;

public class ItemMergeEvent extends Event {

    private final Item target;

    /**
     * Bukkit's also carries the merging item.
     */
    public ItemMergeEvent(Item target) {
        this.target = target;
    }

    public Item getTarget() {
        return target;
    }
}
