/*
 * Runs onFrame once on the main thread after a FlutterView reports its first rendered frame, or
 * after an optional timeout; cancel stops a pending call.
 */
package com.zenvevel.news.main.widget

import android.os.Handler
import android.os.Looper

import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener

internal class AssistantMembershipFrameAwaiter(
    private val view: FlutterView,
    private val onFrame: () -> Unit
) : FlutterUiDisplayListener {
    private val handler = Handler(Looper.getMainLooper())
    private var queued = false
    private var finished = false

    private val finish = Runnable {
        if (!finished) {
            finished = true
            view.removeOnFirstFrameRenderedListener(this)
            onFrame()
        }
    }

    fun start(timeoutMs: Long = 0) {
        view.addOnFirstFrameRenderedListener(this)
        // The default of 0 sets no timeout, so only a rendered frame finishes the wait.
        if (timeoutMs > 0) handler.postDelayed(finish, timeoutMs)
    }

    override fun onFlutterUiDisplayed() {
        if (finished || queued) return
        queued = true
        // A frame replaces any pending timeout with an immediate post; queued and finished keep
        // repeated frames from posting again.
        handler.removeCallbacks(finish)
        handler.post(finish)
    }

    override fun onFlutterUiNoLongerDisplayed() = Unit

    fun cancel() {
        finished = true
        handler.removeCallbacks(finish)
        handler.post {
            view.removeOnFirstFrameRenderedListener(this)
        }
    }
}
