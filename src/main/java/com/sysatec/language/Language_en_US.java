/*
 * Manages customConfig.yml in the plugin data folder, using a same-named file bundled in the jar
 * as the source of defaults. getLanguage_en_US loads the file lazily through reloadLanguage_en_US.
 * saveLanguage_en_US writes the in-memory copy back to disk, and saveDefaultConfig copies the
 * bundled file out when none exists yet.
 */
package com.sysatec.language;

import com.SysaTec;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Language_en_US {
	
	private FileConfiguration customConfig = null;
	private File customConfigFile = null;
	private SysaTec plugin;

	public Language_en_US(SysaTec instance) {
		this.plugin = instance;
	}
	
	public void reloadLanguage_en_US()
	{
	    if (this.customConfigFile == null) {
	        this.customConfigFile = new File(this.plugin.getDataFolder(), "customConfig.yml");
	    }
	    this.customConfig = YamlConfiguration.loadConfiguration(this.customConfigFile);
	 
	    // Look for defaults in the jar
	    InputStream defConfigStream = this.plugin.getResource("customConfig.yml");
	    // Without a bundled resource the loaded file has no defaults, so keys missing from the
	    // disk copy read as absent.
	    if (defConfigStream != null) {
	        YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
	        this.customConfig.setDefaults(defConfig);
	    }
	}
	
	public FileConfiguration getLanguage_en_US() {
	    // The first call loads the file. Later calls return the cached copy until
	    // reloadLanguage_en_US is called again.
	    if (this.customConfig == null) {
	        reloadLanguage_en_US();
	    }
	    return this.customConfig;
	}
	
	public void saveLanguage_en_US(){
	       // Does nothing until the file has been loaded or located once, since both fields start
	       // as null.
	       if (this.customConfig != null && this.customConfigFile != null)
	       {
	        try {
	            getLanguage_en_US().save(this.customConfigFile);
	        } catch (IOException ex) {
	            this.plugin.getLogger().log(Level.SEVERE, "Could not save config to " + this.customConfigFile, ex);
	        }
	       }
	}
	
	public void saveDefaultConfig() {
	    if (this.customConfigFile == null) {
	        this.customConfigFile = new File(this.plugin.getDataFolder(), "customConfig.yml");
	    }
	    if (!this.customConfigFile.exists()) {
	        this.plugin.saveResource("customConfig.yml", false);
	    }
	}

}
