/*
 * Implements /support, which manages a chat channel kept as player names in the static
 * SysaTec.SupportChannel list. join adds the sender, leave removes them, kick removes a named
 * player and channel prints the members. join, leave and kick each announce the change to every
 * online player whose name is in the list at that moment. Subcommand words are matched
 * case-insensitively, while list membership uses exact names.
 */
package com.sysatec.commands;

import com.SysaTec;
import com.sysatec.methodes.ArrayToString;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandSupport implements CommandExecutor {
		private SysaTec plugin;

		public CommandSupport (SysaTec plugin) {
			this.plugin = plugin;
		}
		
		@Override
		public boolean onCommand(CommandSender sender, Command cmd, String label,
				String args[]) {
			
			if(cmd.getName().equalsIgnoreCase("support")) {
				
				if(sender.hasPermission("sysatec.support")) {
					if(args.length > 0) {
						
						if(args[0].equalsIgnoreCase("join")) {
							// The contains check keeps a name from being added twice, so the
							// single remove in leave or kick is enough to take it out.
							if (!SysaTec.SupportChannel.contains(sender.getName()))
								SysaTec.SupportChannel.add(sender.getName());
							sender.sendMessage(ChatColor.GREEN + "You have entered the supporter channel!");
							sender.sendMessage(ChatColor.RED + "Don't forget to turn it of, when you want to write in the normal chat!");
							// The loop runs after the add, so the joining sender, if online, also
							// gets the announcement.
							for (Player player : plugin.getServer().getOnlinePlayers()) {
								if (SysaTec.SupportChannel.contains(player.getName())) {
									player.sendMessage(ChatColor.GOLD +""+ sender.getName() + ChatColor.DARK_GREEN + " entered the support channel!");
									
								}
								
							}
							
							return true;
							
						} else if(args[0].equalsIgnoreCase("kick") && sender.hasPermission("commmunitycommands.support.admin")) {
							
							// Needs exactly one target name; any other count falls through to the
							// return false below, and Bukkit shows the usage.
							if(args.length == 2) {
								
								if(args[0].equalsIgnoreCase("kick")) {
									
									// Exact match: /support kick steve does not remove an entry
									// stored as Steve.
									if (SysaTec.SupportChannel.contains(args[1])) {
										
										SysaTec.SupportChannel.remove(args[1]);
										String kick = args[1];
										
										// The target was removed before this loop, so they get
										// only the personal message below, matched
										// case-insensitively, and not the channel notice.
										for(Player player : plugin.getServer().getOnlinePlayers()) {
											
											if (SysaTec.SupportChannel.contains(player.getName())) {
												player.sendMessage(ChatColor.DARK_GREEN + "The player " + ChatColor.RED + kick + ChatColor.DARK_GREEN + " has been kicked out of the channel");
												
											}
											
											if (player.getName().equalsIgnoreCase(kick)) {
												player.sendMessage(ChatColor.RED + "You have been kicked out of the support channel by "+ "" + ChatColor.GOLD + sender.getName() + ""+ ChatColor.RED +"!");
												
											}
											
										}
										
										return true;
										
									}
										// The name is not in the list; still returns true so
										// Bukkit adds no usage text after the error.
										String kick = args[1];
										sender.sendMessage(ChatColor.RED + "The player " + ChatColor.GOLD + kick + " is not in the channel!");
										return true;
										
									
								}
								
							}
							
						} else if(args[0].equalsIgnoreCase("leave")) {
							// The sender is removed before the loop, so they do not get their own
							// leave notice; removing an absent name changes nothing, but both
							// messages are still sent.
							SysaTec.SupportChannel.remove(sender.getName());
							sender.sendMessage(ChatColor.GREEN + "You have left the supporter channel!");
							
							for (Player player : plugin.getServer().getOnlinePlayers()) {
								if (SysaTec.SupportChannel.contains(player.getName())) {
									player.sendMessage(ChatColor.GOLD +""+ sender.getName() + ChatColor.DARK_GREEN + " left the support channel!");
									
								}
								
							}
							
							return true;
							
						} else if (args[0].equalsIgnoreCase("channel")) {
							
							// Sends all members as one message built from the list by
							// ArrayToString.
							ArrayToString builder = new ArrayToString();
							String channel = builder.ArrayListToString(SysaTec.SupportChannel);
							sender.sendMessage(channel);
							return true;
							
						}
		// Reached for an unknown subcommand, a kick without the admin permission or a kick with
		// the wrong argument count; false triggers Bukkit's usage text.
		return false;
		
					} else {
						// No subcommand given: a short hint is sent, and true keeps Bukkit from
						// adding its own usage message.
						sender.sendMessage(ChatColor.RED + "Wrong Arguments:");
						sender.sendMessage(ChatColor.RED + "/support [value]");
						return true;
					}
					
				}
				
			}
			// Also reached by senders without sysatec.support, who get only the usage text.
			return false;
			
	}

}
