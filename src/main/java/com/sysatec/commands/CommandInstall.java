/*
 * Starts the install guide for one sender at a time. It records the sender in the shared Install
 * list, sets the plugin's Step to 1 and asks for the vote link first.
 */
package com.sysatec.commands;

import com.SysaTec;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class CommandInstall {
	private SysaTec plugin;
	
	public CommandInstall(SysaTec plugin) {
		this.plugin = plugin;
	}
	
	public void commandInstall(CommandSender sender) {
		// A non-empty Install list means a guide is already running, so a second sender is turned
		// away and nothing changes.
		if (SysaTec.Install.isEmpty() == true) {
		sender.sendMessage(ChatColor.GOLD + "Follow the step to configure this plugin. When you want to exit this installation guide enter" +ChatColor.RED+ "#" + ChatColor.GOLD + "!");
		SysaTec.Install.add(sender.getName());
		plugin.Step = 1;
		sender.sendMessage(ChatColor.GOLD + "Please enter the vote link!");
		
		}
		else {
			sender.sendMessage(ChatColor.RED + "Only one person per time can run the installation!");
		}
	}
}
