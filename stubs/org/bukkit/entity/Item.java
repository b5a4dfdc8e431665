// Stand-in for the Bukkit API
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item {

    private final ItemStack stack;
    private String customName;
    private boolean customNameVisible;

    public Item(ItemStack stack) {
        this.stack = stack;
    }

    public ItemStack getItemStack() {
        return stack;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String name) {
        // Only stored here; Bukkit shows a visible name above the item.
        customName = name;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public void setCustomNameVisible(boolean flag) {
        customNameVisible = flag;
    }
}
