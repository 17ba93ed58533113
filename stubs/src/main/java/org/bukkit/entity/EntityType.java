/* Stand-in for the Bukkit API, written from Commadd's calls: the mobs that /spawn names, and UNKNOWN. */
package org.bukkit.entity;

public enum EntityType {
	BLAZE, CAVE_SPIDER, CHICKEN, COW, CREEPER, ENDER_CRYSTAL, ENDER_DRAGON, ENDERMAN, GHAST, GIANT, IRON_GOLEM,
	MAGMA_CUBE, MUSHROOM_COW, OCELOT, PIG, PIG_ZOMBIE, SHEEP, SILVERFISH, SKELETON, SLIME, SNOWMAN, SPIDER, SQUID,
	VILLAGER, WOLF, ZOMBIE, UNKNOWN
}
