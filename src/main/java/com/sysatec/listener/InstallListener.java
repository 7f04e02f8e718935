/*
 * Runs a chat-driven setup wizard. While a player with the install permission is listed in
 * SysaTec.Install, each chat line is taken as the answer to the current step in plugin.Step
 * instead of being broadcast. Steps 1 to 6 store the vote link, skype name, Teamspeak IP, YouTube
 * channel, Facebook page and Formspring contact, saving the config after each one and advancing
 * Step. A lone "#" at any step cancels the wizard. Step is a single field on the plugin, so
 * everyone in Install shares it rather than each player having their own.
 */
package com.sysatec.listener;

import com.SysaTec;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class InstallListener
  implements Listener
{
	private SysaTec plugin;
	/**
	 * Passed to setCancelled for every handled answer, so while it is true the answers are hidden
	 * from other players' chat.
	 */
	private boolean cancel = true;
  
  	public InstallListener(SysaTec instance)
  	{
  		this.plugin = instance;
  	}

  	@EventHandler
  	public void onPlayerChatEvent(PlayerChatEvent evt)
  	{
	    // Both checks must pass. Otherwise the message is left alone and goes to chat as usual.
	    if ((evt.getPlayer().hasPermission("communnitycommands.install")) &&
	        (SysaTec.Install.contains(evt.getPlayer().getName()))) {
	      // A Step outside 1 to 6, such as 0 after a cancel, matches no case, so the message is
	      // not cancelled and reaches chat.
	      switch (this.plugin.Step) {
	      case 1:
	        // The match is exact, so "# " or "#x" is stored as the vote link instead of
	        // cancelling.
	        if (evt.getMessage().equals("#"))
	        {
	          evt.getPlayer().sendMessage(ChatColor.RED + "You canceled the installation!");
	          this.plugin.Step = 0;
	          SysaTec.Install.remove(evt.getPlayer().getName());
	          evt.setCancelled(this.cancel);
	        }
	        else
	        {
	          String message = evt.getMessage();
	          // The message is stored exactly as typed, with no format check.
	          this.plugin.getConfig().set("vote-link", message);
	          evt.getPlayer().sendMessage(ChatColor.GOLD + "The vote link(" + message + ") was saved!");
	          evt.getPlayer().sendMessage(ChatColor.GOLD + "Now, please enter the skype name!");
	          this.plugin.Step = 2;
	          // The config is saved after every step, so answers given before a later cancel stay
	          // in config.yml.
	          this.plugin.saveConfig();
	          evt.setCancelled(this.cancel);
	        }
	        break;
	      case 2:
	        if (evt.getMessage().equals("#"))
	        {
	          evt.getPlayer().sendMessage(ChatColor.RED + "You canceled the installation!");
	          this.plugin.Step = 0;
	          SysaTec.Install.remove(evt.getPlayer().getName());
	          evt.setCancelled(this.cancel);
	        } else {
	          String message = evt.getMessage();
	          this.plugin.getConfig().set("skype-name", message);
	          evt.getPlayer().sendMessage(ChatColor.GOLD + "The skype name(" + message + ") was saved!");
	          evt.getPlayer().sendMessage(ChatColor.GOLD + "Now, please enter the Teamspeak IP!");
	          this.plugin.Step = 3;
	          this.plugin.saveConfig();
	          evt.setCancelled(this.cancel);
	        }
	        break;
	      case 3:
	        if (evt.getMessage().equals("#"))
	        {
	          evt.getPlayer().sendMessage(ChatColor.RED + "You canceled the installation!");
	          this.plugin.Step = 0;
	          SysaTec.Install.remove(evt.getPlayer().getName());
	          evt.setCancelled(this.cancel);
	        } else {
	          String message = evt.getMessage();
	          this.plugin.getConfig().set("teamspeak-ip", message);
	          evt.getPlayer().sendMessage(ChatColor.GOLD + "The Teamspeak IP(" + message + ") was saved!");
	          evt.getPlayer().sendMessage(ChatColor.GOLD + "Now, please enter the link to your Youtube channel!");
	          this.plugin.Step = 4;
	          this.plugin.saveConfig();
	          evt.setCancelled(this.cancel);
	        }
	        break;
	      case 4:
	        if (evt.getMessage().equals("#"))
	        {
	          evt.getPlayer().sendMessage(ChatColor.RED + "You canceled the installation!");
	          this.plugin.Step = 0;
	          SysaTec.Install.remove(evt.getPlayer().getName());
	          evt.setCancelled(this.cancel);
	        } else {
	          String message = evt.getMessage();
	          this.plugin.getConfig().set("youtube-channel", message);
	          evt.getPlayer().sendMessage(ChatColor.GOLD + "The link to your Youtube channel(" + message + ") was saved!");
	          evt.getPlayer().sendMessage(ChatColor.GOLD + "Now, please enter the link to your Facebook page!");
	          this.plugin.Step = 5;
	          this.plugin.saveConfig();
	          evt.setCancelled(this.cancel);
	        }
	        break;
	      case 5:
	        if (evt.getMessage().equals("#"))
	        {
	          evt.getPlayer().sendMessage(ChatColor.RED + "You canceled the installation!");
	          this.plugin.Step = 0;
	          SysaTec.Install.remove(evt.getPlayer().getName());
	          evt.setCancelled(this.cancel);
	        } else {
	          String message = evt.getMessage();
	          this.plugin.getConfig().set("facebook-page", message);
	          evt.getPlayer().sendMessage(ChatColor.GOLD + "The link(" + message + ") to your Facebook page was saved!");
	          evt.getPlayer().sendMessage(ChatColor.GOLD + "Now, please enter the contact to your Formspring account!");
	          this.plugin.Step = 6;
	          this.plugin.saveConfig();
	          evt.setCancelled(this.cancel);
	        }
	        break;
	      case 6:
	        if (evt.getMessage().equals("#"))
	        {
	          evt.getPlayer().sendMessage(ChatColor.RED + "You canceled the installation!");
	          this.plugin.Step = 0;
	          SysaTec.Install.remove(evt.getPlayer().getName());
	          evt.setCancelled(this.cancel);
	        } else {
	          String message = evt.getMessage();
	          this.plugin.getConfig().set("formspring", message);
	          evt.getPlayer().sendMessage(ChatColor.GOLD + "The contact(" + message + ") to Formspring was saved!");
	          evt.getPlayer().sendMessage(ChatColor.GREEN + "The installation is done! Enjoy this plugin ;)");
	          // Resetting Step and removing the player ends the wizard, so their next chat line is
	          // ordinary chat.
	          this.plugin.Step = 0;
	          SysaTec.Install.remove(evt.getPlayer().getName());
	          this.plugin.saveConfig();
	          evt.setCancelled(this.cancel);
	        }
	      }
	    }
  }
}
