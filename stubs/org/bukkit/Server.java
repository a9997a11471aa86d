// Stand-in for the Bukkit API: the server as a plug-in sees it.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public class Server {

	public ConsoleCommandSender getConsoleSender() {
		return new ConsoleCommandSender();
	}
}
