// Stand-in for the Spigot 1.8.8 API (see README.md): hands each event to the @EventHandler
// methods of the registered listeners that take its type, in the order they were registered.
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
    public final Map<Listener, List<Method>> handlers = new LinkedHashMap<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        List<Method> methods = new ArrayList<>();
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                methods.add(method);
            }
        }
        handlers.put(listener, methods);
    }

    /** As on Bukkit, a handler's exception is printed and the other handlers still get the event. */
    public void callEvent(Event event) {
        handlers.forEach((listener, methods) -> {
            for (Method method : methods) {
                if (method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        e.printStackTrace(System.out);
                    }
                }
            }
        });
    }
}
