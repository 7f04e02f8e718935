/*
 * Stand-in for the Minecraft server that hosts the plug-in, not the real server. Started in a server folder, it
 * loads each plugins/*.jar by its plugin.yml, gives it the data folder plugins/NAME/, enables it, and reads
 * console lines until "stop" or the end of input:
 *   join NAME [op] [PERMISSION ...]   the player comes online; an op holds every permission
 *   quit NAME                         the player goes offline
 *   NAME: /COMMAND ARGS               the player runs a command
 *   NAME: TEXT                        the player chats
 * A message sent to a player is printed as "[NAME] message", the log as "[LEVEL] message".
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server {
	private final File folder;
	private final PrintStream out;
	private final Logger log = Logger.getLogger("");
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();

	public ConsoleServer(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		ConsoleServer server = new ConsoleServer(new File("."), System.out);
		server.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			server.console(line);
		}
		server.stop();
	}

	public void start() throws Exception {
		for (Handler handler : log.getHandlers()) {
			log.removeHandler(handler);
		}
		log.addHandler(new Handler() {
			public void publish(LogRecord record) {
				out.println("[" + record.getLevel() + "] " + record.getMessage());
				if (record.getThrown() != null) {
					record.getThrown().printStackTrace(out);
				}
			}

			public void flush() {
			}

			public void close() {
			}
		});
		File[] jars = new File(folder, "plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			load(jar);
		}
		for (JavaPlugin plugin : plugins.values()) {
			// An exception from onEnable leaves start here; Bukkit logs it and goes on with the
			// next plug-in.
			plugin.onEnable();
		}
	}

	@SuppressWarnings("unchecked")
	private void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		log.info("[" + name + "] Loading " + name + " v" + description.get("version"));
		Map<String, PluginCommand> own = new HashMap<>();
		// Only each command's usage is read here. Bukkit also registers plugin.yml aliases and
		// refuses senders who lack a command's permission, before the executor runs.
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
		declared.forEach((command, settings) -> {
			Object usage = settings == null ? null : settings.get("usage");
			own.put(command, new PluginCommand(command, usage == null ? "/" + command : usage.toString()));
		});
		commands.putAll(own);
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + name), loader, own);
		plugins.put(name, plugin);
		plugin.onLoad();
	}

	public void console(String line) {
		String[] words = line.trim().split("\\s+");
		int colon = line.indexOf(": ");
		if (words[0].equals("join") && words.length > 1) {
			Set<String> permissions = new HashSet<>(Arrays.asList(words).subList(2, words.length));
			Player player = new ConsolePlayer(words[1], permissions.remove("op"), permissions, out);
			players.put(words[1], player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words[0].equals("quit") && words.length > 1 && players.containsKey(words[1])) {
			pluginManager.callEvent(new PlayerQuitEvent(players.get(words[1])));
			players.remove(words[1]);
		} else if (colon > 0 && players.containsKey(line.substring(0, colon))) {
			chat(players.get(line.substring(0, colon)), line.substring(colon + 2));
		} else {
			out.println("No such player or line. Lines: join NAME [op] [PERMISSION ...] | quit NAME | NAME: /COMMAND ARGS | NAME: TEXT | stop");
		}
	}

	private void chat(Player player, String text) {
		if (text.startsWith("/")) {
			String[] words = text.substring(1).trim().split("\\s+");
			PluginCommand command = commands.get(words[0].toLowerCase());
			if (command == null) {
				player.sendMessage("Unknown command: /" + words[0]);
			} else {
				command.execute(player, Arrays.copyOfRange(words, 1, words.length));
			}
			return;
		}
		PlayerChatEvent event = new PlayerChatEvent(player, text);
		pluginManager.callEvent(event);
		if (!event.isCancelled()) {
			for (Player online : getOnlinePlayers()) {
				online.sendMessage("<" + player.getName() + "> " + text);
			}
		}
	}

	public void stop() {
		for (JavaPlugin plugin : plugins.values()) {
			plugin.onDisable();
		}
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player[] getOnlinePlayers() {
		return players.values().toArray(new Player[0]);
	}

	private record ConsolePlayer(String name, boolean op, Set<String> permissions, PrintStream out) implements Player {
		public String getName() {
			return name;
		}

		public boolean hasPermission(String permission) {
			// Only the permissions named on the join line count here. Bukkit goes by each
			// permission's plugin.yml default instead, so a permission that defaults to true is
			// held by every player, and one that defaults to false is not held even by an op.
			return op || permissions.contains(permission);
		}

		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}
	}
}
