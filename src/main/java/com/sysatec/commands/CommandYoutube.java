/*
 * Handles /youtube by sending a subscribe prompt and the youtube-channel config value, which /cc
 * set youtube-channel stores.
 */
package com.sysatec.commands;

import com.SysaTec;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandYoutube implements CommandExecutor {
	public SysaTec plugin;
	public CommandYoutube(SysaTec plugin) {
		this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String args[]) {
		if (cmd.getName().equalsIgnoreCase("youtube")) {
			if (sender.hasPermission("sysatec.youtube")) {
				sender.sendMessage(ChatColor.GOLD + "-----------------------------------------------------");
				}			
			sender.sendMessage(ChatColor.RED + "Suscribe us on YouTube:");
			sender.sendMessage(" ");
			// Shows yourusername until youtube-channel is set in the config.
			sender.sendMessage(ChatColor.WHITE + plugin.getConfig().getString("youtube-channel", "yourusername"));
			return true;
		}
		// Any other command name returns false, so Bukkit prints the usage text.
		return false;
	}
}
