// Paper API stand-in: items and inventories.
package org.bukkit.inventory

import java.util.function.Consumer
import org.bukkit.Material
import org.bukkit.inventory.meta.*

class ItemStack(val type: Material) {
    var itemMeta: ItemMeta = CompassMeta()

    // True for any item that is not air, unlike Bukkit, where meta must be set.
    fun hasItemMeta() = type != Material.AIR
    fun editMeta(edit: Consumer<ItemMeta>) = edit.accept(itemMeta)
}

class PlayerInventory : ArrayList<ItemStack>() {
    val itemInMainHand get() = firstOrNull() ?: ItemStack(Material.AIR)
    var itemInOffHand = ItemStack(Material.AIR)

    fun all(type: Material) = HashMap<Int, ItemStack>().also { for ((index, item) in withIndex()) if (item.type == type) it[index] = item }
    fun addItem(item: ItemStack) = add(item)
}
