/*
 * Relays chat from members of SysaTec.SupportChannel to every online member of that channel
 * instead of to public chat. Messages from non-members pass through untouched.
 */
package com.sysatec.listener;

import com.SysaTec;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

/**
 * SysaTec
 */
public class SupportChannelListener
  implements Listener
{
  /**
   * Constructor
   * @param instance the plugin instance
   */
  public SupportChannelListener(SysaTec instance)
  {
    this.plugin = instance;
  }
  
  private SysaTec plugin;
  
  /**
   * PlayerChatEvent event handler
   * @param event the PlayerChatEvent
   */
  @EventHandler
  public void onPlayerChat(PlayerChatEvent event)
  {
    Player sender = event.getPlayer();
    // Only channel members' messages are redirected. Everyone else chats normally.
    if(!SysaTec.SupportChannel.contains(sender.getName()))
    	return;

      if(plugin.getServer().getOnlinePlayers().length != 0)
      {
          for (Player player : plugin.getServer().getOnlinePlayers())
          {
              if(SysaTec.SupportChannel.contains(player.getName()))
              {
                  // The colour depends on the recipient's permission, not the sender's, so admins
                  // see the name in dark red and others see it in gold.
                  if(player.hasPermission("sysatec.support.admin")) 
                  {
                    player.sendMessage(ChatColor.DARK_GREEN + "[SupportChannel]" + ChatColor.DARK_RED + sender.getName() + ": " + ChatColor.WHITE + event.getMessage());
                    // The public message is cancelled only once at least one channel member has
                    // been sent the copy.
                    event.setCancelled(true);
                  } else 
                  {
                    player.sendMessage(ChatColor.DARK_GREEN + "[SupportChannel]" + ChatColor.GOLD + sender.getName() + ": " + ChatColor.WHITE + event.getMessage());
                    event.setCancelled(true);
                  }
              }
          }
      }else
      {
        // Reached only when getOnlinePlayers returns an empty array. The message is then not
        // cancelled and goes to public chat.
        sender.sendMessage(ChatColor.RED + "The channel is empty! Failed to send message!");
      }
  }
  
}
