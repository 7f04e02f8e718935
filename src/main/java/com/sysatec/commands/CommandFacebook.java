/*
 * Handles /facebook by sending a heading and the facebook-page value from the plugin config. The
 * built-in default is used while that key is absent.
 */
package com.sysatec.commands;

import com.SysaTec;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandFacebook implements CommandExecutor {
	private SysaTec plugin;

	public CommandFacebook(SysaTec plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String args[]) {
		if (cmd.getName().equalsIgnoreCase("facebook")) {
			if (sender.hasPermission("sysatec.facebook")) {
				sender.sendMessage(ChatColor.GOLD + "-----------------------------------------------------");
				}
			sender.sendMessage(ChatColor.BLUE + "Like us on Facebook:");
			sender.sendMessage(" ");
			sender.sendMessage(plugin.getConfig().getString("facebook-page", "http:facebook.com"));
			
			return true;
		}
		 // Reached only for a command name other than facebook; false makes Bukkit print the
		 // command's usage text from plugin.yml.
		 return false;
		}
}
