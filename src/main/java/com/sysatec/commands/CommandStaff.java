/*
 * Answers the staff command by reading four static staff lists held on SysaTec, turning
 * each into one string with ArrayToString, and sending the sender a coloured heading line per
 * rank.
 */
package com.sysatec.commands;

import com.SysaTec;
import com.sysatec.methodes.ArrayToString;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandStaff implements CommandExecutor {  
	  
	@SuppressWarnings("unused")
	private SysaTec plugin;

	  public CommandStaff(SysaTec plugin) {
	    this.plugin = plugin;
	  }
	  
	  @Override
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){  
	    // Any other command name falls to the else branch and returns false.
	    if (cmd.getName().equalsIgnoreCase("staff")){
	      // The permission is checked but not enforced; everyone sees the list
	      if(sender.hasPermission("sysatec.staff")){}
	      

	      ArrayToString builder = new ArrayToString();
	      // The static lists are read at the moment the command runs, so the reply shows whatever
	      // they hold then.
	      String staffadmin = builder.ArrayListToString(SysaTec.StaffAdmin);
	      String staffmod = builder.ArrayListToString(SysaTec.StaffModerator);
	      String staffop = builder.ArrayListToString(SysaTec.StaffOp);
	      String staffsupporter = builder.ArrayListToString(SysaTec.StaffSupporter);
	      // Groups are printed as Admins, Ops, Moderators, Supporters, with a blank line between
	      // each.
	      sender.sendMessage(ChatColor.YELLOW + "Staff members online:");
	      sender.sendMessage(ChatColor.DARK_RED + "Admins: " + ChatColor.GOLD +  staffadmin);
	      sender.sendMessage(" ");
	      sender.sendMessage(ChatColor.AQUA + "Ops: " + ChatColor.GOLD +  staffop);
	      sender.sendMessage(" ");
	      sender.sendMessage(ChatColor.DARK_BLUE + "Moderators: " + ChatColor.GOLD +  staffmod);
	      sender.sendMessage(" ");
	      sender.sendMessage(ChatColor.GREEN + "Supporters: " + ChatColor.GOLD +  staffsupporter);
	    }  

	    else {
	      return false;
	    }
	    // Returning true tells Bukkit the command was handled, so no usage text is shown.
	    return true;
	  }  
	}
