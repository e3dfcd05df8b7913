// Stand-in for the Bukkit API and Minecraft's server, run on typed console lines.
package org.bukkit

import org.bukkit.command.*
import org.bukkit.entity.Player
import org.bukkit.event.*
import org.bukkit.event.player.*
import org.bukkit.plugin.java.JavaPlugin

/**
 * This stub prints colours as an empty string, whereas Bukkit's ChatColor prints its colour code.
 */
enum class ChatColor { RED, GREEN, GRAY, LIGHT_PURPLE, DARK_RED, GOLD, DARK_GREEN; override fun toString() = "" }
enum class GameMode { SURVIVAL, CREATIVE }
enum class Material { WOOD_AXE, WRITTEN_BOOK }

object Bukkit { @JvmStatic lateinit var server: Server }

class Server {
	val players = LinkedHashMap<String, Player>()
	val listeners = ArrayList<Listener>()
	val onlinePlayers get() = players.values
	val pluginManager get() = this
	/**
	 * The plugin argument is ignored here; Bukkit uses it to tie listeners to their plugin.
	 */
	fun registerEvents(l: Listener, p: JavaPlugin) = listeners.add(l)
	fun call(e: Any) = listeners.forEach { l -> l.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) && it.parameterTypes[0] == e.javaClass }.forEach { it.invoke(l, e) } }

	companion object {
		@JvmStatic fun main(a: Array<String>) {
			val s = Server()
			Bukkit.server = s
			val main = Server::class.java.getResource("/plugin.yml")!!.readText().substringAfter("main:").lines()[0].trim()
			val plugin = Class.forName(main).getDeclaredConstructor().newInstance() as JavaPlugin
			plugin.onEnable()
			System.`in`.bufferedReader().forEachLine { line ->
				val w = line.split(" ")
				val n = w[0]
				val p = s.players[n]
				when (w[1]) {
					"join" -> Player(n, w.drop(2)).let { s.players[n] = it; s.call(PlayerJoinEvent(it)) }
					"quit" -> { s.call(PlayerQuitEvent(p!!)); s.players.remove(n) }
					"interact" -> PlayerInteractAtEntityEvent(p!!).let { s.call(it); println("$n interaction cancelled: ${it.isCancelled}") }
					else -> {
						plugin.onCommand(p ?: CommandSender(), Command(w[1].drop(1)), w[1].drop(1), w.drop(2).toTypedArray())
						if (p != null) println("$n inventory: ${p.inventory}")
					}
				}
			}
			plugin.onDisable()
		}
	}
}
