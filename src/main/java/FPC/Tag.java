/*
 * Flags item meta with a true boolean under a key made from the plugin and a name, and tests items
 * for that key, whatever value it holds.
 */
package FPC;

import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public class Tag {
    private NamespacedKey key;

    public Tag(JavaPlugin plugin, String name) { this.key = new NamespacedKey(plugin, name); }

    /**
     * hasItemMeta is checked first, so an item without meta gives false.
     */
    public boolean has(ItemStack item) { return item.hasItemMeta() && item.getItemMeta().getPersistentDataContainer().has(this.key); }
    public void set(ItemMeta meta) { meta.getPersistentDataContainer().set(this.key, PersistentDataType.BOOLEAN, true); }
}
