// Stand-in for the Bukkit API, not the real one.
package org.bukkit.command

open class CommandSender { open fun sendMessage(m: String) = println(m) }
class Command(val name: String)
