// Stand-in for the Bukkit API, not the real one.
package org.bukkit.inventory.meta

open class ItemMeta {
	var displayName = ""
	override fun toString() = displayName
}
class BookMeta : ItemMeta() {
	var title = ""
	val pages = ArrayList<String>()
	fun addPage(p: String) = pages.add(p)
	override fun toString() = "$title $pages"
}
