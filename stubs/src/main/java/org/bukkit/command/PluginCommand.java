/* Stand-in for the server's API (org.bukkit), not the real one: a command of plugin.yml, run through the executor that the plug-in set. */
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name);
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/* When the executor returns false, the sender gets the usage of plugin.yml. */
	public void execute(CommandSender sender, String[] args) {
		if (executor == null || !executor.onCommand(sender, this, getName(), args)) {
			sender.sendMessage(usage);
		}
	}
}
