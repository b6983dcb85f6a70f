// Stand-in replacement for the unserved MVPArms library (com.jess.arms), written for this project
// from the calls its own files make.
package com.jess.arms.integration.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * The app component's store of extra objects (AppComponent.extras()). Keys made by getKeyOfKeep
 * mark entries meant to be kept for the whole run.
 */
public final class IntelligentCache<V> {
    private static final String KEEP_PREFIX = "Keep=";

    private final Map<String, V> map = new HashMap<>();

    public static String getKeyOfKeep(String key) {
        return KEEP_PREFIX + key;
    }

    public synchronized V get(String key) {
        return map.get(key);
    }

    public synchronized V put(String key, V value) {
        return map.put(key, value);
    }
}
