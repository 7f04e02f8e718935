/*
 * Answers its command with the twitter-name config value prefixed by @, so a stored value of
 * example shows as @example.
 */
package com.sysatec.commands;

import com.SysaTec;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandTwitter implements CommandExecutor {
	private SysaTec plugin;

	public CommandTwitter(SysaTec plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String args[]) {
		// The command name is not checked here. The permission gates the whole reply, and a sender
		// without sysatec.twitter gets false, so Bukkit shows the usage text.
		if (sender.hasPermission("sysatec.twitter")) {
			sender.sendMessage(ChatColor.GOLD + "-----------------------------------------------------");
			sender.sendMessage(ChatColor.AQUA + "Follow us on Twitter:");
			sender.sendMessage(" ");
			sender.sendMessage("@" + plugin.getConfig().getString("twitter-name", "yourname"));
			return true;
		}
		return false;
	}
}
