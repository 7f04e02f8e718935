/*
 * Handles /en by reading line1 from the configuration returned by Language_en_US and sending it.
 * The sender gets "Test" when line1 is absent.
 */
package com.sysatec.commands;

import com.SysaTec;
import com.sysatec.language.Language_en_US;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandLanguageTest implements CommandExecutor {
	private SysaTec plugin;

	public CommandLanguageTest(SysaTec plugin) {
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String args[]) {
		
		if(cmd.getName().equalsIgnoreCase("en")) {
			
			// The language is fixed here, so the switch only ever reaches the en_US case; another
			// case could run only if this value came from elsewhere.
			String language = "en_US";
			
			switch (language) {
				
			case "en_US":
				
				Language_en_US language_en_US = new Language_en_US(plugin);
				String line1 = language_en_US.getLanguage_en_US().getString("line1", "Test");
				sender.sendMessage(line1);
				return true;
				
		}
			
	}
		return false;
}
}
