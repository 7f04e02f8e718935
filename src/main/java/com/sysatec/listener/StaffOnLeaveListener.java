/*
 * On quit, removes the player's name from the staff lists that StaffOnJoinListener fills.
 */
package com.sysatec.listener;

import com.SysaTec;

import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class StaffOnLeaveListener
  implements Listener
{
  /**
   * Constructor
   * @param instance the plugin instance
   */
  public StaffOnLeaveListener(SysaTec instance)
  {
    this.plugin = instance;
  }
  
  private SysaTec plugin;
  
  /**
   * PlayerQuitEvent event handler
   * Removes the leaving player from any channel he was subscribed to.
   * @param event the PlayerQuitEvent
   */
  @EventHandler
    public void onPlayerLeaveEvent(PlayerQuitEvent event)
    {
      Player player = event.getPlayer();
      
	  // Logs the fixed text "test" on every quit, whether or not the player is staff.
	  Logger log = Logger.getLogger("Minecraft");
	  log.info("test");
      
      // StaffMembers is cleared without any permission check, so the join listener will add the
      // player again on their next join.
      if(SysaTec.StaffMembers.contains(player.getName()))
    	  SysaTec.StaffMembers.remove(player.getName());
      
      // Each role list is cleared only if the player still holds that permission when they quit. A
      // name added at join under a permission that has since been revoked stays in that list.
      if(player.hasPermission("sysatec.staffmember.admin"))
    	  SysaTec.StaffAdmin.remove(player.getName());
      if(player.hasPermission("sysatec.staffmember.moderator"))
    	  SysaTec.StaffModerator.remove(player.getName());
      if(player.hasPermission("sysatec.staffmember.supporter"))
    	  SysaTec.StaffSupporter.remove(player.getName());
      if(player.hasPermission("sysatec.staffmember.op"))
    	  SysaTec.StaffOp.remove(player.getName());
    }
}
