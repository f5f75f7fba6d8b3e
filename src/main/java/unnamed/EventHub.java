/*
 * Runs its listeners synchronously on the calling thread, in the order they were added.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when an EventRequest's session changes.
 */
public final class EventHub {
    public interface Listener {
        void onSessionChanged(EventRequest request);
    }

    /**
     * Copy-on-write lets a listener be added during a dispatch without breaking it; a listener
     * added twice is called twice.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void sessionChanged(EventRequest request) {
        for (Listener listener : listeners) {
            listener.onSessionChanged(request);
        }
    }
}
