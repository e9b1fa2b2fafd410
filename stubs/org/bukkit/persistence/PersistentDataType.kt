// Paper API stand-in: data on item meta.
package org.bukkit.persistence

import org.bukkit.NamespacedKey

class PersistentDataType<T> {
    companion object { @JvmField val BOOLEAN = PersistentDataType<Boolean>() }
}
class PersistentDataContainer : HashMap<NamespacedKey, Any?>() {
    /**
     * Ignores the type, unlike Bukkit, which stores a BOOLEAN as a byte.
     */
    fun <T> set(key: NamespacedKey, type: PersistentDataType<T>, value: T) = put(key, value)
    fun has(key: NamespacedKey) = containsKey(key)
}
