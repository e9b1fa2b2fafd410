// Paper API stand-in: the server, its plugin manager and console.
package org.bukkit

import net.kyori.adventure.audience.ForwardingAudience
import net.kyori.adventure.text.Component
import org.bukkit.command.PluginCommand
import org.bukkit.entity.Player
import org.bukkit.event.*
import org.bukkit.event.player.*
import org.bukkit.plugin.java.JavaPlugin
import org.yaml.snakeyaml.Yaml

object Bukkit : ForwardingAudience {
    val players = HashMap<String, Player>()
    val commands = HashMap<String, PluginCommand>()
    val tasks = ArrayList<Runnable>()
    private val listeners = ArrayList<Listener>()
    private val worlds = HashMap<String, World>()
    val pluginManager get() = this

    override fun audiences() = players.values
    /**
     * Matches the exact name only, unlike Bukkit, which ignores case and also matches by name
     * prefix.
     */
    @JvmStatic fun getPlayer(name: String) = players[name]
    @JvmStatic fun getPluginCommand(name: String) = commands[name]
    fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)
    fun callEvent(event: Event) {
        for (listener in listeners) for (method in listener.javaClass.declaredMethods)
            if (method.isAnnotationPresent(EventHandler::class.java) && method.parameterTypes[0].isInstance(event))
                method.apply { isAccessible = true }.invoke(listener, event)
    }
    fun world(name: String) = worlds.getOrPut(name) { World(name) }

    @JvmStatic fun enable(): JavaPlugin {
        tasks.clear(); listeners.clear()
        val yml = Yaml().load<Map<String, Any>>(javaClass.getResourceAsStream("/plugin.yml"))
        for ((name, command) in yml["commands"] as Map<String, Map<String, String>>) commands[name] = PluginCommand(command["usage"]!!)
        return (Class.forName(yml["main"] as String).getConstructor().newInstance() as JavaPlugin).apply { onEnable() }
    }
    @JvmStatic fun main(args: Array<String>) = enable().run { generateSequence(::readLine).forEach(::console); onDisable() }

    @JvmStatic fun console(line: String) {
        val words = line.split(" ")
        val player = players[words[0]]
        when (words[1]) {
            "joins" -> players[words[0]] = Player(words[0], Location(world("world"), 0.0, 0.0, 0.0))
            "at" -> player!!.location = Location(world(words[2]), words[3].toDouble(), words[4].toDouble(), words[5].toDouble())
            "uses" -> callEvent(PlayerInteractEvent(player!!))
            "ticks" -> repeat(words[0].toInt()) { tasks.forEach(Runnable::run) }
            else -> {
                val label = words[1].substring(1)
                val command = commands[label]!!
                if (!command.executor!!.onCommand(player!!, command, label, words.drop(2).toTypedArray()))
                    // Sends the usage text as is, unlike Bukkit, which replaces <command> with the
                    // label.
                    player.sendMessage(Component.text(command.usage))
            }
        }
    }
}

class World(val name: String)
data class Location(val world: World, val x: Double, val y: Double, val z: Double)
enum class Material { AIR, COMPASS }
data class NamespacedKey(val plugin: JavaPlugin, val key: String)
