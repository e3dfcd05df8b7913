// Stand-in for the Bukkit API, not the real one.
package org.bukkit.entity

import org.bukkit.GameMode
import org.bukkit.command.CommandSender
import org.bukkit.inventory.PlayerInventory

class Player(val name: String, val permissions: List<String>) : CommandSender() {
	val inventory = PlayerInventory()
	fun hasPermission(p: String) = p in permissions
	override fun sendMessage(m: String) = println("$name: $m")
	fun hidePlayer(p: Player) = println("$name hides ${p.name}")
	fun showPlayer(p: Player) = println("$name shows ${p.name}")
	fun setGameMode(m: GameMode) = println("$name game mode: $m")
	/**
	 * Empty here; Bukkit resends the inventory to the client.
	 */
	fun updateInventory() {}
}
