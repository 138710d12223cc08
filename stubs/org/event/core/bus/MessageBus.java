/*
 * Stand-in (stubs/): the event bus of a shrunk library that no registry serves, written from its
 * callers. The app only posts on it; no part of the app subscribes, so a posted event reaches no one.
 */
package org.event.core.bus;

/**
 * Process-wide event bus.
 */
public class MessageBus {

    private static final MessageBus INSTANCE = new MessageBus();

    /** Returns the one bus of the process. */
    public static MessageBus getInstance() {
        return INSTANCE;
    }

    /** Posts the event; the app has no subscriber for it. */
    public void post(Object event) {
    }
}
