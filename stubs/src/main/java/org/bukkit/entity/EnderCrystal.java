/* Stand-in for the Bukkit API, written from Commadd's calls: the kind of entity that /spawn ender_crystal spawns. */
package org.bukkit.entity;

public interface EnderCrystal {
}
