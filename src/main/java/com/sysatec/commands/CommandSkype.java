/*
 * Handles /skype by sending an invitation line and the skype-name value from the config.
 */
package com.sysatec.commands;

import com.SysaTec;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandSkype implements CommandExecutor {
	private SysaTec plugin;

	public CommandSkype(SysaTec plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String args[]) {
		if (cmd.getName().equalsIgnoreCase("skype")) {
			if (sender.hasPermission("sysatec.skype")) {
				sender.sendMessage(ChatColor.GOLD + "-----------------------------------------------------");
				}
			sender.sendMessage(ChatColor.DARK_RED + "Add us on Skype to talk with us.");
			sender.sendMessage(" ");
			// getString without a default returns null while skype-name is unset, and
			// concatenation then shows the text null after the label.
			sender.sendMessage(ChatColor.RED + "Our skype name:" + plugin.getConfig().getString("skype-name"));
			return true;
		}	
		// Any other command name returns false, so Bukkit shows the usage text.
		return false;
	}
}
