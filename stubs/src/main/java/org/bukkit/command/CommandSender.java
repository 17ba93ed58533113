/* Stand-in for the Bukkit API, written from Commadd's calls: who types a command (a player or the console).
 * It keeps and prints every message sent to it. */
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;

public class CommandSender {
	private final String name;
	public final List<String> received = new ArrayList<>();

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		received.add(message);
		Server.print("to " + name + ": " + message);
	}
}
