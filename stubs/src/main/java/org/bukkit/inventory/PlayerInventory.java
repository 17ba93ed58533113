/* Stand-in for the Bukkit API, written from Commadd's calls: a player's items. Each change is printed as one line. */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;

public class PlayerInventory {
	private final String owner;
	public final List<ItemStack> items = new ArrayList<>();

	public PlayerInventory(String owner) {
		this.owner = owner;
	}

	/**
	 * Stacks are never merged, unlike Bukkit.
	 */
	public void addItem(ItemStack item) {
		items.add(item);
		Server.print(owner + ": inventory + " + item);
	}

	public void clear() {
		items.clear();
		Server.print(owner + ": inventory cleared");
	}
}
