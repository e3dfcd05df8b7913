// Stand-in for the Bukkit API, not the real one.
package org.bukkit.plugin.java

import org.bukkit.Bukkit
import org.bukkit.command.*
import org.bukkit.configuration.file.FileConfiguration

open class JavaPlugin {
	val config = FileConfiguration()
	val server get() = Bukkit.server
	open fun onEnable() {}
	open fun onDisable() {}
	open fun onCommand(s: CommandSender, c: Command, l: String, a: Array<String>) = false
	fun saveConfig() {}
}
