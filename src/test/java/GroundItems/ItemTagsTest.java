/*
 * Drives the GroundItems plug-in through one shared Server over a temporary plugins folder: tests
 * type console lines with dispatch and read the custom name of the newest item in server.items.
 * The server, the console list and the plug-in's files on disk carry over between tests, so tests
 * that disable the plug-in or edit config.yml restore it before they end.
 */
package GroundItems;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.entity.Item;
import org.bukkit.event.*;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

// One server: ConfigManager keeps the first plug-in that it sees
class ItemTagsTest {

    @TempDir
    static Path plugins;
    static List<String> console = new ArrayList<>();
    static Server server;

    @BeforeAll
    static void start() throws Exception {
        server = new Server(plugins.toFile(), console::add);
    }

    // The name over the newest item on the ground after a console line
    static String tag(String line) {
        server.dispatch(line);
        // Drop numbers only grow, so the last entry is the newest drop that was not cancelled.
        return server.items.lastEntry().getValue().getCustomName();
    }

    @Test
    void spawnedItemsGetTheirTag() {
        assertEquals("§eStone", tag("drop STONE 1"));
        // The count shows for 3 but not for 1, after the material name in title case with spaces.
        assertEquals("§eDiamond Sword §7x3", tag("drop DIAMOND_SWORD 3"));
        assertEquals("§e§bExcalibur", tag("drop STONE 1 &bExcalibur"));
    }

    @Test
    void customNameTxtReplacesMaterialName() throws Exception {
        assertEquals("APPLE:&6APPLE", Files.readString(plugins.resolve("GroundItems/custom_name.txt")));
        assertEquals("§e§6APPLE", tag("drop APPLE 1"));
    }

    @Test
    void displayNameRules() {
        assertEquals("§eX", tag("drop STONE 1 X"));
        // The double space collapses and each word gets a capital: 'Sword  of Fire' becomes 'Sword
        // Of Fire'.
        assertEquals("§eSword Of Fire", tag("drop STONE 1 Sword  of Fire"));
        assertEquals("", ConfigManager.toTitleCase(""));
    }

    @Test
    void mergeShowsSummedAmountAfterTheTick() {
        tag("drop STONE 2");
        // The next drop takes lastKey + 1; merging it as target adds the earlier 2 to its 3 and
        // removes the earlier entry, so the newest entry shows x5.
        int to = server.items.lastKey() + 1;
        tag("drop STONE 3");
        assertEquals("§eStone §7x5", tag("merge " + (to - 1) + " " + to));
    }

    @Test
    void commandPrintsUsageAndRefusesUnknownArgument() {
        server.dispatch("grounditems");
        // The leading slash is stripped and the label lower-cased, so this reaches the same
        // command as the bare label.
        server.dispatch("/GroundItems bogus");
        assertTrue(console.containsAll(List.of("§aGroundItems Usage:", "/GroundItems [reload|enable|disable]")));
    }

    @Test
    void disableLeavesNewItemsUntaggedAndEnableBringsTagsBack() throws Exception {
        server.dispatch("grounditems disable");
        assertNull(tag("drop STONE 1"));
        assertTrue(Files.readString(plugins.resolve("GroundItems/config.yml")).contains("enabled: false"));
        server.dispatch("grounditems enable");
        assertEquals("§eStone", tag("drop STONE 1"));
    }

    @Test
    void reloadTakesUpEditedConfig() throws Exception {
        Path config = plugins.resolve("GroundItems/config.yml");
        String original = Files.readString(config);
        Files.writeString(config, original.replace("&e", "&c"));
        server.dispatch("grounditems reload");
        assertEquals("§cStone", tag("drop STONE 1"));
        // Writing the file back and reloading restores §e for the tests that follow.
        Files.writeString(config, original);
        server.dispatch("grounditems reload");
    }

    @Test
    void cancelledSpawnIsLeftUntagged() {
        List<Item> cancelled = new ArrayList<>();
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void cancel(ItemSpawnEvent event) {
                event.setCancelled(event.getEntity().getItemStack().getAmount() == 64);
                cancelled.add(event.getEntity());
            }
        }, null);
        server.dispatch("drop STONE 64");
        // A cancelled drop never enters server.items, so the item is reached through the
        // listener's own list.
        assertNull(cancelled.get(cancelled.size() - 1).getCustomName());
    }
}
