// Stand-in for the Bukkit API, not the real one.
package org.bukkit.configuration.file

class FileConfiguration {
	fun options() = this
	fun copyDefaults(b: Boolean) = this
}
