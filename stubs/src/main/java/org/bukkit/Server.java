/* Stand-in for the server's API (org.bukkit), not the real one. */
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	Player[] getOnlinePlayers();
}
