// Stand-in for the server API: the enabled plugins and their listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.put(listener, plugin);
	}

	/** Hands the event to each registered @EventHandler method that takes its type. */
	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : new ArrayList<>(listeners.keySet())) {
			// Only public methods are found, while Bukkit also finds non-public @EventHandler
			// methods.
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugins.add(plugin);
		try {
			plugin.onEnable();
		} catch (RuntimeException e) {
			// as a server does, the error is logged and the server goes on
			e.printStackTrace();
		}
	}

	public void disablePlugin(JavaPlugin plugin) {
		if (plugins.remove(plugin)) {
			listeners.values().removeIf(plugin::equals);
			plugin.onDisable();
		}
	}

	public JavaPlugin[] getPlugins() {
		return plugins.toArray(new JavaPlugin[0]);
	}

}
