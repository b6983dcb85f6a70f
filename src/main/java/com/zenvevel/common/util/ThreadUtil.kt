package com.zenvevel.common.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One background thread for work that must run in order; shutting it down drops waiting work.
 */
object ThreadUtil {
    private var singleThreadPool: ExecutorService? = null

    @Synchronized
    fun createSingleThreadPool(runnable: Runnable) {
        val pool = singleThreadPool?.takeUnless { it.isShutdown } ?: Executors.newSingleThreadExecutor().also { singleThreadPool = it }
        pool.execute(runnable)
    }

    @Synchronized
    fun shutDownSingleThreadPool() {
        singleThreadPool?.shutdownNow()
        singleThreadPool = null
    }
}
