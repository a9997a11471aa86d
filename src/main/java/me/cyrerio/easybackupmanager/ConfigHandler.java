/*
 * Holds the plugin's backup settings: the field defaults apply until loadConfig overwrites every
 * field from a Bukkit FileConfiguration, after which the getters report the loaded values.
 */
package me.cyrerio.easybackupmanager;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigHandler {

	// Default values are applied. Can be changed in config.
	private String backupLocation = "backups";
	private boolean backupOnStart = false;
	private boolean backupEvery15Mins = false;
	private boolean backupEvery12Hours = false;
	private boolean backupEveryDay = false;

	public void loadConfig(FileConfiguration cfg) {
		// Appending "/" lets callers join a file name directly; if the key and its default are
		// absent, getString gives null and this becomes "null/".
		setBackupLocation(cfg.getString("Backup Location") + "/");
		// The dot selects the "Server Start" key inside the "Backup On" section; absent boolean
		// keys read as false.
		setBackupOnStart(cfg.getBoolean("Backup On.Server Start"));
		setBackupEvery15Mins(cfg.getBoolean("Backup On.Every 15 Minutes"));
		setBackupEvery12Hours(cfg.getBoolean("Backup On.Every 12 Hours"));
		setBackupEveryDay(cfg.getBoolean("Backup On.Every Day"));
	}

	public String getBackupLocation() {
		return backupLocation;
	}

	public void setBackupLocation(String backupLocation) {
		this.backupLocation = backupLocation;
	}

	public boolean isBackupOnStart() {
		return backupOnStart;
	}

	public void setBackupOnStart(boolean backupOnStart) {
		this.backupOnStart = backupOnStart;
	}

	public boolean isBackupEvery15Mins() {
		return backupEvery15Mins;
	}

	public void setBackupEvery15Mins(boolean backupEvery15Mins) {
		this.backupEvery15Mins = backupEvery15Mins;
	}

	public boolean isBackupEvery12Hours() {
		return backupEvery12Hours;
	}

	public void setBackupEvery12Hours(boolean backupEvery12Hours) {
		this.backupEvery12Hours = backupEvery12Hours;
	}

	public boolean isBackupEveryDay() {
		return backupEveryDay;
	}

	public void setBackupEveryDay(boolean backupEveryDay) {
		this.backupEveryDay = backupEveryDay;
	}

}
