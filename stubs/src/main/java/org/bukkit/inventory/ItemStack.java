/* Stand-in for the Bukkit API, written from Commadd's calls: an amount of one item, by its numeric ID and data value. */
package org.bukkit.inventory;

public class ItemStack {
	public final int type, amount;
	public final short damage;
	public final byte data;

	public ItemStack(int type) {
		this(type, 1);
	}

	public ItemStack(int type, int amount) {
		this(type, amount, (short) 0, (byte) 0);
	}

	public ItemStack(int type, int amount, short damage, byte data) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
		this.data = data;
	}

	@Override
	public String toString() {
		return amount + " x " + type + ":" + data;
	}
}
