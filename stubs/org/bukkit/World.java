// Stand-in for the Bukkit API: a world is the folder of that name in the server folder.
package org.bukkit;

import java.io.File;

public class World {

	private final String name;
	private boolean autoSave = true;

	World(String name) {
		this.name = name;
		new File(name).mkdirs();
	}

	public String getName() {
		return name;
	}

	public boolean isAutoSave() {
		return autoSave;
	}

	public void setAutoSave(boolean autoSave) {
		this.autoSave = autoSave;
	}

	// Nothing is held in memory to write.
	public void save() {
	}
}
