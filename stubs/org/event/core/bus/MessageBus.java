/*
 * Stand-in (stubs/): the event bus of a shrunk library that no registry serves, written from its
 * callers. One process-wide bus hands each posted event to the subscribers registered at that time.
 */
package org.event.core.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide event bus.
 */
public class MessageBus {

    /**
     * Receives the events posted on the bus.
     */
    public interface Subscriber {
        /** Called on the posting thread with each posted event. */
        void onEvent(Object event);
    }

    private static final MessageBus INSTANCE = new MessageBus();

    private final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    /** Returns the one bus of the process. */
    public static MessageBus getInstance() {
        return INSTANCE;
    }

    /** Adds a subscriber that gets every event posted from now on. */
    public void register(Subscriber subscriber) {
        subscribers.add(subscriber);
    }

    /** Hands the event to every registered subscriber, in registration order. */
    public void post(Object event) {
        for (Subscriber subscriber : subscribers) {
            subscriber.onEvent(event);
        }
    }
}
