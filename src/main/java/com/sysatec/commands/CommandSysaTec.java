/*
 * Handles /cc, which writes single settings into config.yml. /cc set <option> <value> stores one
 * of six known keys and saves the file at once, and /cc install hands the sender to
 * CommandInstall. Every malformed set request gets the same two-line usage hint and returns true.
 * Within /cc, Bukkit's own usage text appears only for a sender with sysatec.basic who passes no
 * arguments.
 */
package com.sysatec.commands;

import com.SysaTec;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandSysaTec implements CommandExecutor {
	private SysaTec plugin;

	public CommandSysaTec(SysaTec plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String args[]) {

		if (cmd.getName().equalsIgnoreCase("cc")) {

			// With no arguments, only senders holding sysatec.basic get false and the usage text;
			// everyone else falls through to the final return true and sees nothing.
			if (sender.hasPermission("sysatec.basic") && args.length == 0) {
				return false;
			} else if (args.length > 0 && args[0].equalsIgnoreCase("set")
					&& sender.hasPermission("sysatec.admin")) {

				if (args.length > 1) {

					// A String switch compares with equals, so option names are case-sensitive:
					// twitter-name matches, while Twitter-Name skips every case and gets the hint
					// after the switch.
					switch (args[1]) {
					case "twitter-name":
						// Exactly three arguments are required, so the value must be one word: /cc
						// set twitter-name a b has length 4 and gets the usage hint.
						if (args.length == 3) {
							plugin.getConfig().set("twitter-name", args[2]);
							sender.sendMessage(ChatColor.GREEN + "The Twitter name("
									+ "'" + args[2] + "'" + ") was saved!");
							// saveConfig writes the in-memory config to disk at once, so the value
							// survives a restart without a separate save step.
							plugin.saveConfig();
							return true;
						}

						sender.sendMessage(ChatColor.RED + "Wrong arguments!");
						sender.sendMessage(ChatColor.RED + "/cc set [-option] [-value]");
						return true;
						
					// Each remaining key follows the same pattern: set, confirm, save, or send the
					// usage hint on a wrong argument count.
					case "facebook-page":
						if (args.length == 3) {
							plugin.getConfig().set("facebook-page", args[2]);
							sender.sendMessage(ChatColor.GREEN + "The Facebook page("
									+ "'" + args[2] + "'" + ") was saved!");
							plugin.saveConfig();
							return true;
						}

						sender.sendMessage(ChatColor.RED + "Wrong arguments!");
						sender.sendMessage(ChatColor.RED + "/cc set [-option] [-value]");
						return true;
						
					case "youtube-channel":
						if (args.length == 3) {
							plugin.getConfig().set("youtube-channel", args[2]);
							sender.sendMessage(ChatColor.GREEN + "The Youtube channel("
									+ "'" + args[2] + "'" + ") was saved!");
							plugin.saveConfig();
							return true;
						}

						sender.sendMessage(ChatColor.RED + "Wrong arguments!");
						sender.sendMessage(ChatColor.RED + "/cc set [-option] [-value]");
						return true;
						
					case "teamspeak-ip":
						if (args.length == 3) {
							plugin.getConfig().set("teamspeak-ip", args[2]);
							sender.sendMessage(ChatColor.GREEN + "The teamspeak-ip("
									+ "'" + args[2] + "'" + ") was saved!");
							plugin.saveConfig();
							return true;
						}

						sender.sendMessage(ChatColor.RED + "Wrong arguments!");
						sender.sendMessage(ChatColor.RED + "/cc set [-option] [-value]");
						return true;
						
					case "skype-name":
						if (args.length == 3) {
							plugin.getConfig().set("skype-name", args[2]);
							sender.sendMessage(ChatColor.GREEN + "The skype name("
									+ "'" + args[2] + "'" + ") was saved!");
							plugin.saveConfig();
							return true;
						}

						sender.sendMessage(ChatColor.RED + "Wrong arguments!");
						sender.sendMessage(ChatColor.RED + "/cc set [-option] [-value]");
						return true;
						
					case "vote-link":
						if (args.length == 3) {
							plugin.getConfig().set("vote-link", args[2]);
							sender.sendMessage(ChatColor.GREEN + "The vote link("
									+ "'" + args[2] + "'" + ") was saved!");
							plugin.saveConfig();
							return true;
						}

						sender.sendMessage(ChatColor.RED + "Wrong arguments!");
						sender.sendMessage(ChatColor.RED + "/cc set [-option] [-value]");
						return true;
					}

					// An option name that matches no case lands here.
					sender.sendMessage(ChatColor.RED + "Wrong arguments!");
					sender.sendMessage(ChatColor.RED + "/cc set [-option] [-value]");
					return true;
				}

				// /cc set given without an option name.
				sender.sendMessage(ChatColor.RED + "Wrong arguments!");
				sender.sendMessage(ChatColor.RED + "/cc set [-option] [-value]");
				return true;
				
			} else if (args.length > 0 && args[0].equalsIgnoreCase("install")
					&& sender.hasPermission("communnitycommands.install")) {
				// The new CommandInstall keeps no state of its own; the guide's state lives in
				// SysaTec.Install and plugin.Step.
				CommandInstall command = new CommandInstall(plugin);
				command.commandInstall(sender);
				return true;
			}
			// Reached for an unknown first argument, or for set or install without the needed
			// permission; true with no message means the sender sees nothing.
			return true;
		}
		return false;
	}
}
