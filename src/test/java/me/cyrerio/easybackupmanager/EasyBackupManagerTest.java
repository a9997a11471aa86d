/*
 * Each test writes config.yml under plugins/EasyBackupManager with the backup location set to a
 * temporary folder. It then runs the stub server in the working directory for a given tick count
 * with the named worlds, and checks the saved config or the ZIP files produced.
 */
package me.cyrerio.easybackupmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EasyBackupManagerTest {

	private static final Path CONFIG = Path.of("plugins/EasyBackupManager/config.yml");

	@Rule
	public TemporaryFolder backups = new TemporaryFolder();

	// Starts the stand-in server with a user's config.yml.
	private void start(String backupOn, String... args) throws Exception {
		Files.createDirectories(CONFIG.getParent());
		// The YAML nests the single given key under Backup On with a two-space indent, so the
		// plugin reads it as a child of that section.
		Files.writeString(CONFIG, "Backup Location: " + backups.getRoot() + "\nBackup On:\n  " + backupOn);
		Bukkit.main(args);
	}

	@Test
	public void enableAddsDefaultsAndKeepsUserValues() throws Exception {
		// Zero ticks means no scheduled task ever runs, so only what onEnable did to the config is
		// checked.
		start("Every Day: true", "0");
		String saved = Files.readString(CONFIG);
		for (String line : new String[] { "Start: false", "Minutes: false", "Hours: false", "Day: true" }) {
			assertTrue(saved, saved.contains(line));
		}
	}

	@Test
	public void serverStartZipsEveryWorld() throws Exception {
		String[] files = { "world/level.dat", "world/region/r.0.0.mca", "nether/level.dat" };
		for (String file : files) {
			new File(file).getParentFile().mkdirs();
			Files.writeString(Path.of(file), file);
		}
		start("Server Start: true", "0", "world", "nether");
		for (String file : files) {
			String world = file.split("/")[0];
			// The name must be the world name, an underscore, four digits, then five more
			// underscore-led two-digit groups and .zip; only the first match is opened.
			File[] zips = backups.getRoot().listFiles((dir, name) -> name.matches(world + "_\\d{4}(_\\d\\d){5}\\.zip"));
			try (ZipFile zip = new ZipFile(zips[0])) {
				assertEquals(file, new String(zip.getInputStream(zip.getEntry(file)).readAllBytes()));
			}
		}
		for (World world : Bukkit.getWorlds()) {
			assertTrue(world.isAutoSave());
		}
	}

	@Test
	public void every15MinutesBacksUpAt18000Ticks() throws Exception {
		// 18000 is 15 minutes at 20 ticks a second (15 × 60 × 20). The temporary folder lasts
		// across both starts, so a count of 1 shows the 17999-tick run made nothing.
		start("Every 15 Minutes: true", "17999", "world");
		assertEquals(0, backups.getRoot().list().length);
		start("Every 15 Minutes: true", "18000", "world");
		assertEquals(1, backups.getRoot().list().length);
	}
}
