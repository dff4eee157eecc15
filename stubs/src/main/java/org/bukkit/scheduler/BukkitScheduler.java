// Stand-in for the host (Bukkit API): runs plug-ins' tasks as the server advances ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private static class Task {
		final Plugin owner;
		final Runnable run;
		final long period;
		long due;

		Task(Plugin owner, Runnable run, long due, long period) {
			this.owner = owner;
			this.run = run;
			this.due = due;
			this.period = period;
		}
	}

	private final List<Task> tasks = new ArrayList<Task>();
	private long tick;

	public void runTaskLater(Plugin plugin, Runnable task, long delay) {
		tasks.add(new Task(plugin, task, tick + Math.max(1, delay), 0));
	}

	public void runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		// A negative period repeats here; Bukkit runs the task once.
		tasks.add(new Task(plugin, task, tick + Math.max(1, delay), Math.max(1, period)));
	}

	public void cancelTasks(Plugin plugin) {
		for (int i = tasks.size() - 1; i >= 0; i--)
			if (tasks.get(i).owner == plugin)
				tasks.remove(i);
	}

	/** Advances one tick and runs the tasks due; a task's exception is printed, as a server logs it. */
	public void tick() {
		tick++;
		for (Task t : new ArrayList<Task>(tasks)) {
			if (t.due > tick || !tasks.contains(t))
				continue;
			if (t.period > 0)
				t.due += t.period;
			else
				tasks.remove(t);
			// Errors escape; Bukkit logs any Throwable.
			try {
				t.run.run();
			} catch (RuntimeException e) {
				System.err.println("Task of " + t.owner.getName() + " failed");
				e.printStackTrace();
			}
		}
	}
}
