/* Stand-in for the server's API (org.bukkit), not the real one. */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
}
