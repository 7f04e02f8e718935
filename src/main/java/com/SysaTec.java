/*
 * Bukkit plugin main class. On enable it loads config.yml, runs the version check, registers five
 * event listeners and binds twelve command names to their executors. Each listener and executor
 * gets this instance so it can read and save the shared configuration. Static lists hold state
 * shared across all of them, such as the support channel members and the sender running the
 * install guide, whose progress sits in the Step field. Any exception while enabling is caught and
 * logged, so registration stops at the failing step while the plugin stays loaded.
 */
package com;

import com.sysatec.commands.CommandSysaTec;
import com.sysatec.commands.CommandFacebook;
import com.sysatec.commands.CommandFormspring;
import com.sysatec.commands.CommandLanguageTest;
import com.sysatec.commands.CommandSkype;
import com.sysatec.commands.CommandStaff;
import com.sysatec.commands.CommandSupport;
import com.sysatec.commands.CommandTeamspeak;
import com.sysatec.commands.CommandTwitter;
import com.sysatec.commands.CommandVote;
import com.sysatec.commands.CommandYoutube;
import com.sysatec.commands.CommandYt;
import com.sysatec.config.AutoUpdater;
import com.sysatec.listener.InstallListener;
import com.sysatec.listener.LeaveListener;
import com.sysatec.listener.StaffOnJoinListener;
import com.sysatec.listener.StaffOnLeaveListener;
import com.sysatec.listener.SupportChannelListener;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class SysaTec extends JavaPlugin {
	public FileConfiguration config;
	/**
	 * Names of players in the support channel, added by /support join and removed by leave and
	 * kick. Being static, it is shared by every executor instance and is not cleared by onDisable.
	 */
	public static ArrayList SupportChannel = new ArrayList();
	public static ArrayList<String> StaffAdmin = new ArrayList<String>();
	public static ArrayList<String> StaffMembers = new ArrayList<String>();
	public static ArrayList<String> StaffModerator = new ArrayList<String>();
	public static ArrayList<String> StaffSupporter = new ArrayList<String>();
	public static ArrayList<String> StaffOp = new ArrayList<String>();
	public FileConfiguration en_US = null;
	
	public void onLoad() {
		
	}
	public void onEnable() {
		try {
			AutoUpdater AutoUpdater = new AutoUpdater(this);
			final Logger log = Logger.getLogger("Minecraft");
			// Runs before any registration; if it throws, the catch below skips every listener and
			// command registration.
			loadConfig();
			AutoUpdater.checkVersion();
			getServer().getPluginManager().registerEvents(new SupportChannelListener(this), this);	
			getServer().getPluginManager().registerEvents(new StaffOnJoinListener(this), this);
			getServer().getPluginManager().registerEvents(new StaffOnLeaveListener(this), this);
			getServer().getPluginManager().registerEvents(new InstallListener(this), this);
			getServer().getPluginManager().registerEvents(new LeaveListener(this), this);
	
			// getCommand returns null for a name not declared in plugin.yml, so such a name throws
			// here and leaves this and every later command unbound.
			getCommand("vote").setExecutor(new CommandVote(this));
			getCommand("teamspeak").setExecutor(new CommandTeamspeak(this));
			getCommand("skype").setExecutor(new CommandSkype(this));
			getCommand("cc").setExecutor(new CommandSysaTec(this));
			getCommand("youtube").setExecutor(new CommandYoutube(this));
			getCommand("yt").setExecutor(new CommandYt(this));
			getCommand("facebook").setExecutor(new CommandFacebook(this));
			getCommand("twitter").setExecutor(new CommandTwitter(this));
			getCommand("staff").setExecutor(new CommandStaff(this));
			getCommand("support").setExecutor(new CommandSupport(this));
			getCommand("en").setExecutor(new CommandLanguageTest(this));
			getCommand("formspring").setExecutor(new CommandFormspring(this));
			log.info("[SysaTec] SysaTec has been enabled!");
		} catch(Exception e) {
			final Logger log = Logger.getLogger("Minecraft");
			e.printStackTrace();
			log.info("[SysaTec] A Error occured, while enabling SysaTec!");
		}
}
	
	public void onDisable() {
		final Logger log = Logger.getLogger("Minecraft");
		log.info("[SysaTec] SysaTec has been disabled!");
	}
	
	/**
	 * Both branches end with getConfig() cached in the config field and copyDefaults enabled, so
	 * keys missing on disk are filled from the bundled defaults when saveConfig runs. Only the
	 * missing-file branch calls saveDefaultConfig to write the bundled copy first.
	 */
	public void loadConfig() {
		final Logger log = Logger.getLogger("Minecraft");
		File config = new File("plugins/CommunityComands/config.yml");
		if (config.exists()) {
			this.config = getConfig();
			this.config.options().copyDefaults(true);
			log.info("[SysaTec] config.yml has been loaded.");
		} else {
			saveDefaultConfig();
			this.config = getConfig();
			this.config.options().copyDefaults(true);
			log.info("[SysaTec] config.yml has been loaded.");
		}
	}
	
	/**
	 * Writes the bundled config.yml when none exists in the data folder, then caches getConfig()
	 * with defaults copied, as in the missing-file branch of loadConfig.
	 */
	public void overwriteConfig() {
		saveDefaultConfig();
		this.config = getConfig();
		this.config.options().copyDefaults(true);
		final Logger log = Logger.getLogger("Minecraft");
		log.info("[SysaTec] config.yml was loaded from the SysaTec.jar");
	}
	public File de_DE = null;
	private String language1 = null;
	public void loadLanguage() {
		this.getConfig().getString("vote-link", "http//:yourpagehere.com");
	}
	
	public String getLanguage() {
		return this.language1;
	}
	/**
	 * Names of senders in the install guide; CommandInstall adds a name only while this list is
	 * empty, so that path keeps at most one entry.
	 */
	public static ArrayList Install = new ArrayList();
	/**
	 * Install guide progress, set to 1 by CommandInstall when a sender starts the guide.
	 */
	public int Step = 0;
}
