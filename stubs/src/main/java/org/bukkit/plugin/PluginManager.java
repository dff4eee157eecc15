// Stand-in for the host (Bukkit API): the loaded plug-ins and their listeners, which receive the server's events.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final Map<String, Plugin> plugins = new LinkedHashMap<String, Plugin>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();

	public void addPlugin(Plugin plugin) {
		plugins.put(plugin.getName(), plugin);
	}

	/** The plug-in of that name, or null when none is loaded. */
	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public List<Plugin> getPlugins() {
		return new ArrayList<Plugin>(plugins.values());
	}

	/** Joins each @EventHandler method of the listener to the events of its parameter's type. */
	public void registerEvents(Listener listener, Plugin plugin) {
		// Public methods only, unlike Bukkit.
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes().length == 1)
				handlers.add(new Object[] { plugin, listener, m });
	}

	public void unregisterEvents(Plugin plugin) {
		for (int i = handlers.size() - 1; i >= 0; i--)
			if (handlers.get(i)[0] == plugin)
				handlers.remove(i);
	}

	/** Hands the event to every handler that takes it; a handler's exception is printed, as a server logs it. */
	public void callEvent(Event event) {
		// Runs in registration order; Bukkit sorts by priority and honours ignoreCancelled.
		for (Object[] h : new ArrayList<Object[]>(handlers)) {
			Method m = (Method) h[2];
			if (!m.getParameterTypes()[0].isInstance(event))
				continue;
			try {
				m.invoke(h[1], event);
			} catch (Exception e) {
				System.err.println("Could not pass " + event.getClass().getSimpleName() + " to " + ((Plugin) h[0]).getName());
				(e.getCause() != null ? e.getCause() : e).printStackTrace();
			}
		}
	}
}
