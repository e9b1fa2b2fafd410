// Paper API stand-in: item meta.
package org.bukkit.inventory.meta

import org.bukkit.Location
import org.bukkit.persistence.PersistentDataContainer

/**
 * Directly constructible here, unlike Paper's ItemMeta interface.
 */
open class ItemMeta {
    val persistentDataContainer = PersistentDataContainer()
}
class CompassMeta : ItemMeta() {
    var lodestone: Location? = null
    var isLodestoneTracked = true
}
