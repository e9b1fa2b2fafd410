// Paper API stand-in: a player, whose messages print.
package org.bukkit.entity

import net.kyori.adventure.text.Component
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer
import org.bukkit.Location
import org.bukkit.command.CommandSender
import org.bukkit.inventory.PlayerInventory

class Player(val name: String, var location: Location) : CommandSender {
    val inventory = PlayerInventory()
    val world get() = location.world
    val isOnline get() = true
    /**
     * Accepts any value, unlike Bukkit, which rejects health below zero or above the maximum.
     */
    var health = 20.0
    var foodLevel = 20

    fun displayName(): Component = Component.text(name)
    override fun sendMessage(message: Component) = println("$name < " + PlainTextComponentSerializer.plainText().serialize(message))
}
