// Stand-in for Fabric's event: the callbacks in the order they were registered.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public class Event<T> {
    /**
     * Public here, while Fabric's Event offers invoker() instead of its list.
     */
    public final List<T> callbacks = new ArrayList<>();

    public void register(T callback) { callbacks.add(callback); }
}
