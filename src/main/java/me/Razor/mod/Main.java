/*
 * A Bukkit plugin that toggles a moderator mode. Running modmode hides the player from everyone
 * online, switches them to creative, stores their inventory and gives them a named wooden axe and
 * a written booklet; running it again reverses this and restores the stored inventory. The admin
 * list is shared state: the join handler hides listed players from newcomers, the interaction
 * handler cancels their entity clicks, and quitting removes them from it.
 */
package me.Razor.mod;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	@Override
	public void onEnable() {
		// Copies default config values into the live config so that saveConfig writes them to
		// disk.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		this.getServer().getPluginManager().registerEvents(this, this);
		
	}
	
	@Override
	public void onDisable() {
		
	}
	
	private ArrayList<Player> admin = new ArrayList<Player>();
	/**
	 * Holds each moderator's inventory as captured when mod mode was switched on, until it is
	 * handed back on switch-off.
	 */
	private HashMap<Player, ItemStack[]> saved = new HashMap<>();
	
	public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {
		
        if (!(sender instanceof Player)) {
        	sender.sendMessage(ChatColor.RED + "Only players can run this command!");
        	return true;
        }
        
        Player p = (Player) sender;

		if(command.getName().equalsIgnoreCase("modmode")){
			if(p.hasPermission("moderator.modmode")){
				
				// Membership in admin decides the toggle direction: absent means switch on,
				// present means switch off.
				if (!admin.contains(p)) {
					for (Player p1 : Bukkit.getServer().getOnlinePlayers())
						p1.hidePlayer(p);
		 
					admin.add(p);
					p.setGameMode(GameMode.CREATIVE);
					// The snapshot is taken before the clear below, so the switch-off branch can
					// put the items back.
					saved.put(p, p.getInventory().getContents());
					p.getInventory().clear();
					p.sendMessage(ChatColor.GREEN + "ModMode " + ChatColor.GRAY
							+ "[" + ChatColor.LIGHT_PURPLE + "ON" + ChatColor.GRAY + "]");
					p.sendMessage(ChatColor.GREEN + "You enabled vanish!");
					
	                ItemStack we = new ItemStack(Material.WOOD_AXE);
	                ItemMeta im = we.getItemMeta();
	                im.setDisplayName(ChatColor.GOLD + "World Edit Wand");
	                we.setItemMeta(im);
	                // Slot 4 is the middle hotbar slot; the booklet goes in slot 0.
	                p.getInventory().setItem(4, we);
	                
	                ItemStack book = new ItemStack(Material.WRITTEN_BOOK, 1);
	                BookMeta bm = (BookMeta) book.getItemMeta();
	                bm.setTitle(ChatColor.GREEN + "Staff Booklet (READ)");
	                bm.addPage(ChatColor.LIGHT_PURPLE + "World Edit:" + "\n" + ChatColor.DARK_GREEN + "You can just use World Edit!" + "\n");
	                book.setItemMeta(bm);
	                p.getInventory().setItem(0, book);
	                
	                p.updateInventory();
					
					return true;
		 
				} else {
					for (Player p1 : Bukkit.getServer().getOnlinePlayers())
						p1.showPlayer(p);
		 
					admin.remove(p);
					p.setGameMode(GameMode.SURVIVAL);
					p.getInventory().clear();
					// saved.remove both returns the snapshot and deletes its entry in one step.
					p.getInventory().setContents(saved.remove(p));
					p.sendMessage(ChatColor.RED + "ModMode " + ChatColor.GRAY
							+ "[" + ChatColor.LIGHT_PURPLE + "OFF" + ChatColor.GRAY + "]");
					p.sendMessage(ChatColor.RED + "You Disable Vainsh");
					
					return true;
				
				}

				
					} else {
			p.sendMessage(ChatColor.DARK_RED + "You do not have permission!");
			}
				// Every path returns true, so Bukkit never shows the command's usage message.
				return true;
				
				}
			return true;
		}
	
	@EventHandler
	public void onPlayerJoined(PlayerJoinEvent e) {
		// Hiding is set per viewer, so each newly joined player must hide every current moderator.
		for (Player p : admin) {
			e.getPlayer().hidePlayer(p);
		}

	}
	
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent e) {
		admin.remove(e.getPlayer());
	}
	
	// Cancels entity interactions of players in mod mode
	@EventHandler
	public void onInteract(PlayerInteractAtEntityEvent e) {
		if (admin.contains(e.getPlayer())) {
			e.setCancelled(true);
		}

	}
	
	
	
	}
