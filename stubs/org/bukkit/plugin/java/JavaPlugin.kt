// Paper API stand-in: a plugin and its config.
package org.bukkit.plugin.java

import java.io.File
import org.bukkit.Bukkit
import org.yaml.snakeyaml.Yaml

abstract class JavaPlugin {
    open fun onEnable() {}
    open fun onDisable() {}
    val name: String get() = javaClass.packageName
    val server get() = Bukkit
    private val file get() = File("plugins/$name/config.yml")
    /**
     * Reads only the saved file, unlike Bukkit, which also takes missing keys from the bundled
     * config.yml.
     */
    val config by lazy { FileConfiguration(Yaml().load(file.readText())) }

    fun saveDefaultConfig() {
        if (!file.exists()) file.apply { parentFile.mkdirs() }.writeBytes(javaClass.getResource("/config.yml")!!.readBytes())
    }
}

class FileConfiguration(private val root: Map<String, Any>) {
    private fun get(path: String) = path.split('.').fold<String, Any?>(root) { map, key -> (map as? Map<*, *>)?.get(key) }

    fun getDouble(path: String) = (get(path) as? Number)?.toDouble() ?: 0.0
    fun getBoolean(path: String) = get(path) == true
    fun getString(path: String, default: String?) = get(path)?.toString() ?: default
}
