// Paper API stand-in: a task run once a tick.
package org.bukkit.scheduler

import org.bukkit.Bukkit
import org.bukkit.plugin.java.JavaPlugin

abstract class BukkitRunnable : Runnable {
    fun runTaskTimer(plugin: JavaPlugin, delay: Long, period: Long) = Bukkit.tasks.add(this)
}
