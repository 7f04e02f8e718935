/*
 * Handles /vote by sending five numbered voting steps, with the vote-link config value placed in
 * step one.
 */
package com.sysatec.commands;

import com.SysaTec;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandVote implements CommandExecutor {
	private SysaTec plugin;

	public CommandVote(SysaTec plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String args[]) {
		if (cmd.getName().equalsIgnoreCase("vote")) {
			if (sender.hasPermission("sysatec.vote")) {
				sender.sendMessage(ChatColor.GOLD + "-----------------------------------------------------");
				}
			// Each step goes out as its own sendMessage and so appears as its own chat line;
			// within a string, a colour or format code applies until the next colour code.
			sender.sendMessage(ChatColor.DARK_RED + " To vote follow this steps:");
			// The default shows only while vote-link is absent from the config; /cc set vote-link
			// stores the real link.
			sender.sendMessage(ChatColor.DARK_GREEN + "[1]" + ChatColor.RED
					+ "Click on the follwing link: " + plugin.getConfig().getString("vote-link", "http//:yourpagehere.com"));
			sender.sendMessage(ChatColor.DARK_GREEN + "[2]" + ChatColor.GOLD
					+ " Fill in " + ChatColor.DARK_GRAY + ChatColor.BOLD
					+ "the code ");
			sender.sendMessage(ChatColor.DARK_GREEN + "[3]" + ChatColor.GREEN
					+ " Fill in your" + ChatColor.DARK_GRAY + ChatColor.BOLD
					+ " name ");
			sender.sendMessage(ChatColor.DARK_GREEN + "[4]" + ChatColor.BLUE
					+ " Press the " + ChatColor.DARK_GRAY + ChatColor.BOLD
					+ " Vote-Button");
			sender.sendMessage(ChatColor.DARK_GREEN + "[5]" + ChatColor.RED
					+ " Wait for your reward on your server!");
			return true;
		}
		// Any other command name returns false, so Bukkit prints the usage text.
		return false;
	}
}
