package com.sysatec.listener;

import com.SysaTec;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * SysaTec
 */
public class StaffOnJoinListener
  implements Listener
{
  /**
   * Constructor
   * @param instance the plugin instance
   */
  public StaffOnJoinListener(SysaTec instance)
  {
    this.plugin = instance;
  }
  
  private SysaTec plugin;
  
  /**
   * PlayerJoinEvent event handler
   * Checks which channels the joining player should have access to and adds them to it.
   * @param event the PlayerJoinEvent
   */
  @EventHandler
    public void onPlayerJoinEvent(PlayerJoinEvent event)
    {
      Player player = event.getPlayer();
      if(!player.hasPermission("sysatec.staffmember") || SysaTec.StaffMembers.contains(player.getName()))
    	  return;
      SysaTec.StaffMembers.add(player.getName());
      
      if(player.hasPermission("sysatec.staffmember.admin"))
    	  SysaTec.StaffAdmin.add(player.getName());
      if(player.hasPermission("sysatec.staffmember.moderator"))
    	  SysaTec.StaffModerator.add(player.getName());
      if(player.hasPermission("sysatec.staffmember.supporter"))
    	  SysaTec.StaffSupporter.add(player.getName());
      if(player.hasPermission("sysatec.staffmember.op"))
    	  SysaTec.StaffOp.add(player.getName());
    }
}
