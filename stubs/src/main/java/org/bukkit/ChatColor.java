/* Stand-in for the Bukkit API, written from Commadd's calls: the chat colours it uses. */
package org.bukkit;

public enum ChatColor {
	BLACK('0'), DARK_RED('4'), GOLD('6'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
