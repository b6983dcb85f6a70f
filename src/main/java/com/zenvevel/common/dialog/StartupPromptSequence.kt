/*
 * Walks through startup notice requests until one is presented or the chain runs out, then reports
 * the outcome once through finished. A cold start asks for type 2 first, then type 4, then falls
 * back to coupons; a warm start asks only for type 4. A generation counter drops stale or repeated
 * callbacks. If isCurrent turns false, the chain ends with finished(false).
 */
package com.zenvevel.common.dialog

import com.zenvevel.common.view.entity.NotifyAnnounceE

class StartupPromptSequence(
    private val coldStart: Boolean,
    private val isCurrent: () -> Boolean,
    private val request: (Int, (NotifyAnnounceE?) -> Unit) -> Unit,
    private val present: (NotifyAnnounceE, Boolean) -> Boolean,
    private val coupons: ((Boolean) -> Unit) -> Unit,
    private val finished: (Boolean) -> Unit
) {
    private var started = false
    private var ended = false
    private var generation = 0

    fun start() {
        if (started || ended) return
        started = true
        requestNext(if (coldStart) 2 else 4)
    }

    fun cancel() {
        // Ends silently: finished is never called after cancel, and later callbacks are ignored.
        ended = true
    }

    private fun isStillValid(): Boolean {
        if (ended) return false
        if (!isCurrent()) {
            finish(valid = false)
            return false
        }
        return true
    }

    private fun requestNext(type: Int) {
        if (!isStillValid()) return
        val currentGeneration = ++generation
        request(type) { notice ->
            if (currentGeneration != generation || !isStillValid()) return@request
            // Bumping the generation again makes a second invocation of this same callback fail
            // the check above.
            generation += 1
            when {
                notice != null && StartupPromptPolicy.content(notice) != null &&
                        present(notice, coldStart) -> finish(valid = true)
                type == 2 -> requestNext(4)
                // The coupons result is passed through only if nothing cancelled in the meantime.
                coldStart -> coupons { valid -> if (!ended) finish(valid) }
                else -> finish(valid = true)
            }
        }
    }

    private fun finish(valid: Boolean) {
        if (ended) return
        ended = true
        finished(valid)
    }
}
