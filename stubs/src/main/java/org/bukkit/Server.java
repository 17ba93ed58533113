/* Stand-in for the Bukkit API's Server and for the Minecraft server's host part, written from Commadd's calls;
 * not the real server. It loads the plug-in named by plugin.yml on the class path, lets players join and
 * type commands, and prints every message, chat line and change. Console input, one line at a time:
 *   join NAME [X Y Z]    a player joins, at those block coordinates or at the world's spawn
 *   NAME /COMMAND ARGS   that player types a command (a line without the slash is chat)
 *   /COMMAND ARGS        the console types it
 *   stop                 (or the end of input) disables the plug-in and exits */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final World world = new World("world", new Random().nextLong());
	public final CommandSender console = new CommandSender("console");
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private Map<String, Object> commands;
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty()) continue;
			if (words[0].equals("join")) {
				server.join(words[1], words.length < 5 ? server.world.spawn : new Location(server.world,
						Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
			} else if (words[0].startsWith("/")) {
				server.dispatchCommand(server.console, line.trim().substring(1));
			} else {
				Player player = server.getPlayer(words[0]);
				if (player == null) print(words[0] + " is not online");
				else player.chat(line.trim().substring(words[0].length()).trim());
			}
		}
		server.plugin.onDisable();
	}

	/** Prints one line of what happened, without the chat colour codes. */
	public static void print(String line) {
		System.out.println(line.replaceAll("\u00A7.", ""));
	}

	@SuppressWarnings("unchecked")
	public void enable() throws Exception {
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setServer(this);
		plugin.onEnable();
	}

	public Player join(String name, Location location) {
		Player player = new Player(name, this, location);
		players.put(name.toLowerCase(), player);
		print(name + " joined the game");
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	/** Runs a command line (without its slash) typed by a player or the console. */
	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		// Only the command names match. Bukkit also accepts the aliases that plugin.yml lists.
		String name = commands.keySet().stream().filter(words[0]::equalsIgnoreCase).findFirst().orElse(null);
		if (name == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
			return;
		}
		try {
			// The result is ignored. In Bukkit a false result sends the plugin.yml usage to the
			// sender.
			plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			print("/" + commandLine + " failed: " + e);
			sender.sendMessage(ChatColor.RED + "An internal error occurred while performing /" + words[0]);
		}
	}

	/** Sends a chat line to every player online. */
	public void broadcast(String line) {
		print(line);
		for (Player player : players.values()) player.received.add(line);
	}

	/**
	 * Only the exact name matches here, ignoring case. Bukkit's getPlayer also matches a prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
