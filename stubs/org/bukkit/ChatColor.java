// Stand-in for the Bukkit API: chat colours, each printing as § and its code.
package org.bukkit;

public enum ChatColor {
	GRAY, AQUA, RESET, GREEN, YELLOW;

	@Override
	public String toString() {
		return "§" + "7brae".charAt(ordinal());
	}
}
