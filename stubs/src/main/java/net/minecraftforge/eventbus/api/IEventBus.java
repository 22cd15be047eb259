// Stand-in for Forge 47 (not Forge's code): an event bus (a plain class here,
// an interface in Forge) that dispatches each posted event to the listeners of its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    /** Adds each static @SubscribeEvent method of the class as a listener of the event type it takes. */
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                addListener(method.getParameterTypes()[0].asSubclass(Event.class), event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(event -> {
            if (type.isInstance(event)) listener.accept(type.cast(event));
        });
    }

    /** Returns true when a listener canceled the event. */
    public boolean post(Event event) {
        // Forge skips later listeners once an event is canceled, unless they receive canceled
        // events; this stub calls them all.
        for (Consumer<Event> listener : listeners) listener.accept(event);
        return event.isCanceled();
    }
}
