package com.zenvevel.news.main.widget

import java.lang.ref.WeakReference
import java.util.WeakHashMap

object AssistantEngineHostLease {
    /**
     * Leases never keep an engine or its owner alive.
     */
    private val owners = WeakHashMap<Any, WeakReference<Any>>()

    @Synchronized
    fun claim(engine: Any, owner: Any) {
        owners[engine] = WeakReference(owner)
    }

    // Releases the engine only if it is still held by the given owner.
    @Synchronized
    fun release(engine: Any, owner: Any): Boolean {
        val currentOwner = owners[engine]?.get()
        // A later claim, or an owner already collected, fails this identity check and keeps the
        // entry.
        if (currentOwner !== owner) return false
        owners.remove(engine)
        return true
    }
}
