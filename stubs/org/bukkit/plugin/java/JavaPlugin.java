// Stand-in for the Bukkit API: a plug-in, with its plugin.yml and config.yml.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {

	private final PluginDescriptionFile description = new PluginDescriptionFile();
	private final File configFile = new File("plugins/" + description.getName(), "config.yml");
	private final FileConfiguration config = new FileConfiguration(configFile, getClass().getResourceAsStream("/config.yml"));

	public Server getServer() {
		// A new Server on each call, where Bukkit returns the one running server.
		return new Server();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save(configFile);
	}

	public void onEnable() {
	}
}
