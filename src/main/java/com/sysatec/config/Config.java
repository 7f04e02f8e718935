/*
 * A JavaPlugin subclass whose loadConfig only calls getConfig and discards the result.
 */
package com.sysatec.config;

import org.bukkit.plugin.java.JavaPlugin;

public class Config extends JavaPlugin
{
  public void loadConfig()
  {
    getConfig();
  }
}
