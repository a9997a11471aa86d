// Stand-in for the Bukkit API, and a server start: run in a server folder with <ticks> <world>...
package org.bukkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static List<World> worlds;
	private static Scheduler scheduler;

	public static List<World> getWorlds() {
		return worlds;
	}

	public static Scheduler getScheduler() {
		return scheduler;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		worlds = new ArrayList<>();
		scheduler = new Scheduler();
		for (int i = 1; i < args.length; i++) {
			worlds.add(new World(args[i]));
		}
		String main = new PluginDescriptionFile().getMain();
		((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
		for (long tick = 1; tick <= Long.parseLong(args[0]); tick++) {
			for (Map.Entry<Runnable, long[]> task : scheduler.tasks.entrySet()) {
				long[] time = task.getValue();
				if (time[0] == tick) {
					time[0] += time[1];
					task.getKey().run();
				}
			}
		}
	}

	public static class Scheduler {

		// Each task's next tick and period.
		private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();

		public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
			// Scheduling the same Runnable again replaces its timer here, where Bukkit keeps both
			// tasks and returns a BukkitTask.
			tasks.put(task, new long[] { delay, period });
		}
	}
}
