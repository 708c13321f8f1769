/*
 * Registers a handler once, when the class is first initialized: a RegistrationHandler wrapping
 * RegistrationCallback(2) goes to the shared SelectorFactory delegate under a newly created range.
 */
package app.runtime2;

import handlers.RegistrationHandler;

import core.SelectorFactory;
import core.ServiceRegistry;

import ranges.Closeables;

import panorama.RangeValue;

import callbacks.RegistrationCallback;

public abstract class RuntimeInitializer {
    /**
     * Volatile, so a value written by one thread is seen by readers on other threads.
     */
    public static volatile ServiceRegistry registry;

    static {
        SelectorFactory selectorFactory = SelectorFactory.INSTANCE;
        RangeValue rangeValue = Closeables.createRange();
        RegistrationCallback callback = new RegistrationCallback(2);
        selectorFactory.delegate.register(rangeValue, new RegistrationHandler(1, callback));
    }
}
