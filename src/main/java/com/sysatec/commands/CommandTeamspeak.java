/*
 * Handles /teamspeak by telling the sender to use the TeamSpeak client and sending the
 * teamspeak-ip value from the config.
 */
package com.sysatec.commands;

import com.SysaTec;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandTeamspeak implements CommandExecutor {
	private SysaTec plugin;

	public CommandTeamspeak(SysaTec plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String args[]) {
		if (cmd.getName().equalsIgnoreCase("teamspeak")) {
			if (sender.hasPermission("sysatec.teamspeak")) {
				sender.sendMessage(ChatColor.GOLD + "-----------------------------------------------------");
				}
			sender.sendMessage(ChatColor.GREEN + "You need the Teamspeak-Client,");
			sender.sendMessage(ChatColor.GREEN + "than connect our server with this IP:");
			sender.sendMessage(ChatColor.GREEN + " ");
			// While teamspeak-ip is absent, the default text asks the admin to edit the config
			// instead of showing nothing useful; /cc set teamspeak-ip stores a real value.
			sender.sendMessage(ChatColor.DARK_RED + plugin.getConfig().getString("teamspeak-ip", "Edit the default config!"));
			return true;
		}
		// Any other command name returns false, so Bukkit prints the usage text.
		return false;

	}
}
