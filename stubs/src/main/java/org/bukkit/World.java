/* Stand-in for the Bukkit API, written from Commadd's calls: a world with its storm, time, spawn location,
 * seed and the entities spawned in it (kept by their names). Each change is printed as one line. */
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;

public class World {
	private final String name;
	private final long seed;
	public boolean storm;
	public long time;
	public Location spawn;
	public final List<String> entities = new ArrayList<>();

	public World(String name, long seed) {
		this.name = name;
		this.seed = seed;
		spawn = new Location(this, 0, 64, 0);
	}

	public boolean hasStorm() {
		return storm;
	}

	public void setStorm(boolean storm) {
		this.storm = storm;
		Server.print(name + ": storm " + storm);
	}

	public void setTime(long time) {
		this.time = time;
		Server.print(name + ": time " + time);
	}

	public void setSpawnLocation(int x, int y, int z) {
		spawn = new Location(this, x, y, z);
		Server.print(name + ": spawn location " + x + " " + y + " " + z);
	}

	public long getSeed() {
		return seed;
	}

	/**
	 * Returns null, unlike Bukkit, which returns the spawned entity.
	 */
	public <T> T spawn(Location location, Class<T> type) {
		add(location, type.getSimpleName());
		return null;
	}

	public void spawnCreature(Location location, EntityType type) {
		if (type == EntityType.UNKNOWN) throw new IllegalArgumentException("Cannot spawn an entity of type UNKNOWN");
		add(location, type.name());
	}

	private void add(Location at, String entity) {
		entities.add(entity);
		Server.print(name + ": spawned " + entity + " at " + at.getBlockX() + " " + at.getBlockY() + " " + at.getBlockZ());
	}
}
