// Paper API stand-in: player events.
package org.bukkit.event.player

import org.bukkit.entity.Player
import org.bukkit.event.Event

open class PlayerEvent(val player: Player) : Event()
class PlayerInteractEvent(player: Player) : PlayerEvent(player) {
    /**
     * Gives an AIR stack for an empty hand, where Bukkit gives null.
     */
    val item get() = player.inventory.itemInMainHand
}
