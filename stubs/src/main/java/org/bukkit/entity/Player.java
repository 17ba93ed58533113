/* Stand-in for the Bukkit API, written from Commadd's calls: a player with a location, health, food level,
 * level, whitelist flag and inventory. Each change is printed as one line. */
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private final Server server;
	private final Location location;
	private final PlayerInventory inventory;
	public int health = 20, foodLevel = 20, level;
	public boolean whitelisted;

	public Player(String name, Server server, Location location) {
		super(name);
		this.server = server;
		this.location = location;
		inventory = new PlayerInventory(name);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * No range check here. Bukkit throws for health below 0 or above the maximum.
	 */
	public void setHealth(int health) {
		this.health = health;
		Server.print(getName() + ": health " + health);
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		Server.print(getName() + ": food level " + foodLevel);
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
		Server.print(getName() + ": level " + level);
	}

	public void setWhitelisted(boolean whitelisted) {
		this.whitelisted = whitelisted;
		Server.print(getName() + ": whitelisted " + whitelisted);
	}

	/** Says a line in chat to every player, or runs it as a command when it starts with a slash. */
	public void chat(String message) {
		if (message.startsWith("/")) server.dispatchCommand(this, message.substring(1));
		else server.broadcast("<" + getName() + "> " + message);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}
}
