/*
 * Answers its command with a follow line and the formspring config value, both in aqua.
 */
package com.sysatec.commands;

import com.SysaTec;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandFormspring implements CommandExecutor {
	private SysaTec plugin;
	
	public CommandFormspring(SysaTec plugin) {
		this.plugin = plugin;
		
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String args[]) {
		// The command name is not checked. A sender without sysatec.formspring gets false, which
		// Bukkit turns into the usage message.
		if (sender.hasPermission("sysatec.formspring")) {
			sender.sendMessage(ChatColor.AQUA + "Follow us on Formspring:");
			sender.sendMessage(ChatColor.AQUA + plugin.getConfig().getString("formspring", "formspring.com"));
			return true;
		} else {
			return false;	
		}
	}
}
