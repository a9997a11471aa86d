// Stand-in for the Bukkit API: the server console, on standard output.
package org.bukkit.command;

public class ConsoleCommandSender {

	public void sendMessage(String message) {
		// Colour codes are printed raw, not converted as Bukkit's console does.
		System.out.println(message);
	}
}
