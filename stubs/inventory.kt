// Stand-in for the Bukkit API, not the real one.
package org.bukkit.inventory

import java.util.TreeMap
import org.bukkit.Material
import org.bukkit.inventory.meta.*

class ItemStack @JvmOverloads constructor(val type: Material, amount: Int = 1) {
	// Edits apply directly here; Bukkit's getItemMeta returns a copy.
	var itemMeta = if (type == Material.WRITTEN_BOOK) BookMeta() else ItemMeta()
	override fun toString() = "$type $itemMeta"
}
class PlayerInventory : TreeMap<Int, ItemStack>() {
	fun setItem(i: Int, s: ItemStack) = put(i, s)
	fun getContents() = Array(36, ::get)
	fun setContents(c: Array<ItemStack?>) { clear(); c.forEachIndexed { i, s -> if (s != null) put(i, s) } }
}
