package registry;

import java.util.HashMap;
import java.util.Map;

/**
 * Listeners kept by key, each key's set guarded by lock: what DeferredAction kind 1 removes a
 * listener from (the only members the tree calls).
 */
public final class ListenerRegistry {
    public final Object lock = new Object();
    public final Map listeners = new HashMap();
}
