package me.cyrerio.easybackupmanager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyBackupManager extends JavaPlugin implements Listener {

	public static String pluginPrefix = ChatColor.GRAY + "[" + ChatColor.AQUA + "EasyBackupManager" + ChatColor.GRAY + "] " + ChatColor.RESET;
	private static ConfigHandler configHandler;

	@Override
	public void onEnable() {

		// Final so the scheduled Runnables below can capture it.
		final ConsoleCommandSender console = getServer().getConsoleSender();

		// Copy default values into config.yml and save it
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();

		// Load config values into a new ConfigHandler.
		configHandler = new ConfigHandler();
		configHandler.loadConfig(this.getConfig());

		console.sendMessage(ChatColor.AQUA + this.getDescription().getName() + " Version " + this.getDescription().getVersion());

		if (configHandler.isBackupOnStart()) {
			backupWorlds(console);
		}

		// Schedule backup to reoccur every 15 minutes
		if (configHandler.isBackupEvery15Mins()) {
			// Delay and period are in server ticks at 20 per second: 15 × 60 × 20 = 18000. The
			// first run comes one period after enabling, not at once.
			Bukkit.getScheduler().runTaskTimer(this, new Runnable() {
				@Override
				public void run() {
					backupWorlds(console);
				}
			}, 18000L, 18000L);
		}

		// Schedule backup to reoccur every 12 hours
		if (configHandler.isBackupEvery12Hours()) {
			// 12 × 3600 × 20 = 864000 ticks.
			Bukkit.getScheduler().runTaskTimer(this, new Runnable() {
				@Override
				public void run() {
					backupWorlds(console);
				}
			}, 864000L, 864000L);
		}

		// Schedule backup to reoccur every day
		if (configHandler.isBackupEveryDay()) {
			// 24 × 3600 × 20 = 1728000 ticks. Each enabled schedule is independent, so several can
			// fire on the same tick.
			Bukkit.getScheduler().runTaskTimer(this, new Runnable() {
				@Override
				public void run() {
					backupWorlds(console);
				}
			}, 1728000L, 1728000L);
		}

	}

	// backup all worlds to zip files and save to directory
	private void backupWorlds(ConsoleCommandSender console) {

		console.sendMessage(ChatColor.GREEN + "Starting world backups...");

		for (World world : Bukkit.getWorlds()) {

			// Disable auto world save if enabled and keep state in wasAutoSave
			boolean wasAutoSave = world.isAutoSave();
			// Autosave stays off while zipping so the server does not rewrite world files
			// mid-copy. The earlier state is restored afterwards.
			if (wasAutoSave) {
				world.setAutoSave(false);
			}

			// Save world
			world.save();

			// Create backup location if it doesn't exist.
			new File(configHandler.getBackupLocation()).mkdirs();

			// Get date/time for formatting.
			Date dt = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
			String currentTime = sdf.format(dt);

			// Format file location/name
			String zipFileName = configHandler.getBackupLocation() + world.getName() + "_" + currentTime + ".zip";

			// Create zip manager with the zip file location/name and the
			// world name
			// Zip world into directory, using doZip method
			EasyZIPManager zipManager = new EasyZIPManager(zipFileName, world.getName());
			zipManager.doZip();

			// If auto world save was enabled when backup started re-enable
			if (wasAutoSave) {
				world.setAutoSave(true);
			}

			console.sendMessage(ChatColor.GREEN + "Completed backup of world: " + ChatColor.YELLOW + world.getName());
		}
		console.sendMessage(ChatColor.GREEN + "World backups completed");
	}

}
