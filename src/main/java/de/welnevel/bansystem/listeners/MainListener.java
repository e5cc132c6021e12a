/*
 * Enforces bans when a player logs in and mutes when a player chats, using the ban and mute
 * configurations held as static fields of BanCMD, which Main loads from disk on enable. Each
 * handler looks up the player's entry by name. A Laenge of Permanent, or a timestamp still in the
 * future, blocks the action and tells the player why. A past timestamp deletes the entry, alerts
 * permitted online players and saves the file, so the action goes through.
 */
package de.welnevel.bansystem.listeners;

import de.welnevel.bansystem.cmds.BanCMD;
import de.welnevel.bansystem.main.Main;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerLoginEvent;

public class MainListener implements Listener{
	  
 private Main plugin;

 /**
  * The constructor registers the listener itself, so creating one instance, as Main.init does, is
  * enough to receive events.
  */
 public MainListener(Main plugin) {
 this.plugin = plugin;
 plugin.getServer().getPluginManager().registerEvents(this, plugin);
 }
	 
	  @EventHandler
	  public void onBann(PlayerLoginEvent e) {
		  
		  
		  // Replacing & with the § colour-code marker lets the config write &3 and have it shown
		  // as §3.
		  String Servername =plugin.getConfig().getString("Config.Servername").replace("&", "§");
		  String Prefix = plugin.getConfig().getString("Config.Prefix").replace("&", "§");
	  
		   
		   Player p = e.getPlayer();
		   
		   // Entries are keyed by player name; with no entry the login is left allowed.
		   if(BanCMD.Banned_cfg.get(p.getName()) != null) 
		   {
		   
		    // The Permanent text is checked first because it is not a number and so cannot be read
		    // as a timestamp.
		    if (BanCMD.Banned_cfg.getString(p.getName() + ".Laenge").equalsIgnoreCase("Permanent")) {
		     e.disallow(PlayerLoginEvent.Result.KICK_BANNED, "§7Du wurdest vom §3" + Servername +" Servernetzwerk §7gebannt.\n§7Grund: §a"+
		     	BanCMD.Banned_cfg.getString(p.getName() + ".Grund") +"\n\n§7Entbannungsdatum:\n§4§l"+ BanCMD.Banned_cfg.getString(p.getName() + ".Laenge") 
		     	+"\n\n             §7Unrechter Ban? Stelle einen §3Entbannungsantrag §7auf unserem TeamSpeak:\n§3" + Servername);
	
		    }
		    else if (BanCMD.Banned_cfg.get(p.getName() + ".Laenge") != null) 
		    {
		     // Laenge otherwise holds the expiry in epoch milliseconds; with a stored 5000 and a
		     // current time of 6000 the ban has expired.
		     if (BanCMD.Banned_cfg.getLong(p.getName() + ".Laenge") < System.currentTimeMillis()) 
		     {
	
		      // Setting the root key to null removes the whole entry, reason included; the event
		      // is not disallowed, so this login succeeds.
		      BanCMD.Banned_cfg.set(p.getName(), null);
		      for (Player all : Bukkit.getOnlinePlayers()) {
		       if (all.hasPermission("bansystem.unban.see")) 
		       {
		    	   all.sendMessage(Prefix+"§7Der Spieler §a" + p.getName() + " §7wurde von der §b§lAutomatischen Cloud §7entbannt!");
		       }
		    
		      }
	
		      try {
		       // The change is saved at once; if saving fails, only a stack trace is printed and
		       // the removal stays in memory.
		       BanCMD.Banned_cfg.save(BanCMD.Banned);
		      } catch (IOException e2) {
		       e2.printStackTrace();
		      }
	
		     } 
		     else 
		     {
		  	    // The expiry is formatted in the server's default time zone.
		  	    Date date = new Date(BanCMD.Banned_cfg.getLong(p.getName()+".Laenge"));
		  	    String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
		  	    String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
		  	    
		  	 e.disallow(PlayerLoginEvent.Result.KICK_BANNED, "§7Du wurdest vom §3" + Servername 
		  	   		+" Servernetzwerk §7gebannt.\n§7Grund: §a"+ BanCMD.Banned_cfg.getString(p.getName() + ".Grund")
		  	           +"\n\n§7Entbannungsdatum:\n§c"+Datum+" §7um §c"+Uhr + "\n\n§7Unrechter Ban? "
		  	           + "Stelle einen §3Entbannungsantrag §7auf unserem TeamSpeak:\n§3" + Servername);
		  	
	
		     }
	
		    }
		   
		   }

	  }
	  
	  
	  
	  
	  @EventHandler
	  public void onMute(AsyncPlayerChatEvent e) {
	   Player p = e.getPlayer();
	   String name = p.getName();
	   String Prefix = plugin.getConfig().getString("Config.Prefix").replace("&", "§");
	   
	   // Only timed mutes are handled; an entry without Laenge lets the chat through.
	   if(BanCMD.Mutet_cfg.get(name + ".Laenge")!= null) {
	   if(BanCMD.Mutet_cfg.getLong(name+".Laenge") < System.currentTimeMillis()) {
	   // An expired mute is removed and this message is not cancelled, so it is sent normally.
	   BanCMD.Mutet_cfg.set(name, null);
	   
	   for(Player all : Bukkit.getOnlinePlayers()) {
		     if (all.hasPermission("bansystem.unmute.see")) 
		     {
		    	 all.sendMessage(Prefix+"§7Der Spieler §a" +p.getName() + " §7wurde von der §b§lAutomatischen Cloud §7entmutet!");
		     }
	    
		      }
	        
	   try {
	    BanCMD.Mutet_cfg.save(BanCMD.Mutet);
	   } catch (IOException e2) {
	    e2.printStackTrace();
	   }
	   } else {
	    // Cancelling drops the message for every recipient; only the sender is told the expiry and
	    // the reason.
	    e.setCancelled(true);    
		    Date date = new Date(BanCMD.Mutet_cfg.getLong(name+".Laenge"));
		    String Datum = new SimpleDateFormat("dd.MM.yyyy").format(date);
		    String Uhr = new SimpleDateFormat("HH:mm:ss").format(date);
	    p.sendMessage(Prefix+"§7Du bist bis zum §e"+Datum + " um " + Uhr + " §7gemutet.");	    
	    p.sendMessage(Prefix+"§7Grund: §e" + BanCMD.Mutet_cfg.getString(name+".Grund"));	   
	    
	   }
	   
	  }
	 }
}
