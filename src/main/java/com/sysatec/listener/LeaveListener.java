/*
 * On quit, drops the player's name from SysaTec.Install so they are no longer treated as being
 * inside the setup wizard.
 */
package com.sysatec.listener;

import com.SysaTec;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveListener
  implements Listener
  {
  private SysaTec plugin;

  public LeaveListener(SysaTec instance)
  {
    this.plugin = instance;
  }

  @EventHandler
  public void onPlayerLeftEvent(PlayerQuitEvent evt)
  {
    // The contains check only guards the remove. plugin.Step is left unchanged here.
    if (SysaTec.Install.contains(evt.getPlayer().getName()))
      SysaTec.Install.remove(evt.getPlayer().getName());
  }
}
