// Paper API stand-in: events.
package org.bukkit.event

open class Event
interface Listener
annotation class EventHandler
