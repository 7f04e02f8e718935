/*
 * Stand-in for the server's API (org.bukkit), not the real one: the base class of a plug-in, with the members that the plug-in
 * calls. The stand-in server creates it from plugin.yml and hands it its server, data folder, jar and commands.
 */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;
	private URLClassLoader jar;
	private Map<String, PluginCommand> commands;
	private FileConfiguration config;

	public final void init(Server server, File dataFolder, URLClassLoader jar, Map<String, PluginCommand> commands) {
		this.server = server;
		this.dataFolder = dataFolder;
		this.jar = jar;
		this.commands = commands;
	}

	public void onLoad() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return Logger.getLogger(dataFolder.getName());
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	/* A file of the plug-in's jar, or null when the jar holds none. */
	public InputStream getResource(String name) {
		URL url = jar.findResource(name);
		try {
			return url == null ? null : url.openStream();
		} catch (IOException e) {
			return null;
		}
	}

	/* Copies a file of the jar into the data folder; an existing file stays unless replace is true. */
	public void saveResource(String name, boolean replace) {
		File file = new File(dataFolder, name);
		if (file.exists() && !replace) {
			return;
		}
		try (InputStream in = getResource(name)) {
			if (in == null) {
				throw new IllegalArgumentException("The jar holds no " + name);
			}
			dataFolder.mkdirs();
			Files.write(file.toPath(), in.readAllBytes());
		} catch (IOException e) {
			getLogger().log(Level.SEVERE, "Could not save " + name + " to " + file, e);
		}
	}

	/* plugins/NAME/config.yml, with the jar's config.yml as its defaults; loaded once. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			InputStream defaults = getResource("config.yml");
			if (defaults != null) {
				config.setDefaults(YamlConfiguration.loadConfiguration(defaults));
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			getLogger().log(Level.SEVERE, "Could not save config.yml", e);
		}
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}
}
