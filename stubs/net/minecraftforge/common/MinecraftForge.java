// Stand-in for Forge's MinecraftForge; its bus gives each listener each event.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final List<Consumer<Object>> listeners = new ArrayList<>();

        @SuppressWarnings("unchecked")
        public <T> void addListener(Consumer<T> listener) { listeners.add((Consumer<Object>) listener); }

        /**
         * All listeners get all events here; Forge filters by each listener's event type.
         */
        public void post(Object event) { listeners.forEach(l -> l.accept(event)); }
    }
}
