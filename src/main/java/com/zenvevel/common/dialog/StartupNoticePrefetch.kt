/*
 * Runs the injected fetch at most once per notice type and caches each type's first result,
 * including null. It delivers that result to callers who ask either before or after it arrives.
 * close stops all further replies and drops the queue and the cache.
 */
package com.zenvevel.common.dialog

import com.zenvevel.common.view.entity.NotifyAnnounceE

class StartupNoticePrefetch(
    private val fetch: (type: Int, (NotifyAnnounceE?) -> Unit) -> Unit
) {
    private val started = mutableSetOf<Int>()
    private val completed = mutableSetOf<Int>()
    private val values = mutableMapOf<Int, NotifyAnnounceE?>()
    private val waiting = mutableMapOf<Int, MutableList<(NotifyAnnounceE?) -> Unit>>()
    private var closed = false

    fun start(types: List<Int>) {
        types.forEach { load(it) }
    }

    fun get(type: Int, reply: (NotifyAnnounceE?) -> Unit) {
        if (closed) return
        if (type in completed) {
            reply(values[type])
            return
        }
        waiting.getOrPut(type) { mutableListOf() }.add(reply)
        load(type)
    }

    private fun load(type: Int) {
        if (closed || !started.add(type)) return
        // A second callback for the same type, or any callback after close, is ignored.
        fetch(type) { notice ->
            if (!closed && completed.add(type)) {
                values[type] = notice
                waiting.remove(type)?.toList()?.forEach { it(notice) }
            }
        }
    }

    fun close() {
        closed = true
        waiting.clear()
        values.clear()
    }
}
