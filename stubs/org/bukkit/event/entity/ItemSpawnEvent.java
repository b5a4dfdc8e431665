// Stand-in for the Bukkit API
package org.bukkit.event.entity;

import org.bukkit.entity.Item;
import org.bukkit.event.Event;

/**
 * Cancelling only flags it; Bukkit stops the spawn.
 */
public class ItemSpawnEvent extends Event {

    private final Item entity;

    public ItemSpawnEvent(Item entity) {
        this.entity = entity;
    }

    public Item getEntity() {
        return entity;
    }
}
