// Stands in for Bukkit's PluginManager: it hands each event to the listeners' handlers.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager extends ArrayList<Listener> {

    /**
     * Ignores the plugin argument.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        add(listener);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : this) {
            for (Method method : listener.getClass().getMethods()) {
                // Ignores event priorities, which Bukkit uses to order handlers.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
