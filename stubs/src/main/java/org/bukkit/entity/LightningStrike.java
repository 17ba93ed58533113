/* Stand-in for the Bukkit API, written from Commadd's calls: the kind of entity that /lightning spawns. */
package org.bukkit.entity;

public interface LightningStrike {
}
