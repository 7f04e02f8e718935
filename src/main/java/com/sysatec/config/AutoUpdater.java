/*
 * Keeps config.yml at version 1.4. checkVersion reads the stored "version" key and logs that all
 * is current when it matches. Otherwise it calls updateConfig, which reads six contact values, has
 * the plugin overwrite the config, writes those values back with the new version and saves.
 */
package com.sysatec.config;

import com.SysaTec;

import java.util.logging.Logger;

public class AutoUpdater {
	private SysaTec plugin;
	
	public AutoUpdater(SysaTec plugin)
	{
		this.plugin = plugin;
	}
	
	public void checkVersion()
	{
		String version = "1.4";
		
		// With getString's default, a config that has no "version" key counts as current and is
		// not updated. The comparison ignores case.
		if (plugin.getConfig().getString("version", version).equalsIgnoreCase(version))
		{
			Logger log = Logger.getLogger("Minecraft");
			log.info("[SysaTec]SysaTec is on the newest version");
		}else
		{
			Logger log = Logger.getLogger("Minecraft");
			log.info("[SysaTec]Starting of updating the config.yml file!");
			updateConfig();
			log.info("[SysaTec]The config.yml has been updated!");
		}
	}
	
	public void updateConfig()
	{
		// These values are read before overwriteConfig runs so that the user's entries can be
		// written back after it.
		String vote_link = plugin.getConfig().getString("vote-link");
		String skype_name = plugin.getConfig().getString("skype-name");
		String teamspeak_ip = plugin.getConfig().getString("teamspeak-ip");
		String youtube_channel = plugin.getConfig().getString("youtube-channel");
		String twitter_name = plugin.getConfig().getString("twitter-name");
		String facebook_page = plugin.getConfig().getString("facebook-page");
		
		plugin.overwriteConfig();
		plugin.getConfig().set("vote-link", vote_link);
		plugin.getConfig().set("skype-name", skype_name);
		plugin.getConfig().set("teamspeak-ip", teamspeak_ip);
		plugin.getConfig().set("youtube-channel", youtube_channel);
		plugin.getConfig().set("twitter-name", twitter_name);
		plugin.getConfig().set("facebook-page", facebook_page);
		// This must equal the literal in checkVersion, or the update would run again on every
		// check.
		plugin.getConfig().set("version", "1.4");
		plugin.saveConfig();
	}
	
}
