// Stand-in for the Bukkit API, not the real one.
package org.bukkit.event.player

import org.bukkit.entity.Player

class PlayerJoinEvent(val player: Player)
class PlayerQuitEvent(val player: Player)
class PlayerInteractAtEntityEvent(val player: Player) { var isCancelled = false }
