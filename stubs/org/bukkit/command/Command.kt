// Paper API stand-in: commands.
package org.bukkit.command

import net.kyori.adventure.audience.Audience

interface CommandSender : Audience
abstract class Command
interface CommandExecutor {
    fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean
}
class PluginCommand(val usage: String) : Command() {
    /**
     * Null by default, unlike Bukkit, which falls back to the owning plugin.
     */
    var executor: CommandExecutor? = null
}
