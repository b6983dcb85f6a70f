package com.zenvevel.cinctplus.config

/**
 * The time after the app's first start of its main screen during which startup prompts may still
 * be shown. It opens once per process, and stays open until closed or until it has lasted
 * LENGTH_MS.
 */
class StartupAdWindow {
    private var openedAt = -1L
    private var closed = false

    /** Opens the window at now; false when it was opened before. */
    fun begin(now: Long): Boolean {
        if (openedAt >= 0) return false
        openedAt = now
        return true
    }

    fun isOpen(now: Long): Boolean = openedAt >= 0 && !closed && now - openedAt <= LENGTH_MS

    fun close() {
        closed = true
    }

    companion object {
        const val LENGTH_MS = 30_000L
    }
}
