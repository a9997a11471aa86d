/*
 * Packs every regular file under the world folder into one ZIP at zipFileName, replacing any file
 * already there; the constructor only stores both paths for doZip.
 */
package me.cyrerio.easybackupmanager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class EasyZIPManager {

	private String zipFileName;
	private String worldName;

	public EasyZIPManager(String zipFileName, String worldName) {
		this.zipFileName = zipFileName;
		this.worldName = worldName;
	}

	// zip the world folder, entries named from the world name
	public void doZip() {
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFileName));
				Stream<Path> paths = Files.walk(Path.of(worldName))) {
			for (Path path : (Iterable<Path>) paths::iterator) {
				if (Files.isRegularFile(path)) {
					// Entry names keep the walked path, so a relative world gives relative
					// entries, with separators turned to '/': world\region\r.0.0.mca becomes
					// world/region/r.0.0.mca.
					zip.putNextEntry(new ZipEntry(path.toString().replace(File.separatorChar, '/')));
					Files.copy(path, zip);
				}
			}
		} catch (IOException e) {
			// Failures are only printed, and a partly written archive may be left behind.
			e.printStackTrace();
		}
	}

}
