/*
 * Moves one view into a FrameLayout host and later back to its recorded slot, and reports each
 * move once layout has had time to settle. connect and restore must alternate: connect refuses
 * while a view is held, and each call bumps generation so that a pending callback from the
 * previous step is dropped.
 */
package com.zenvevel.news.main.widget

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Owns one reversible view reparent. Callbacks run after two animation frames
 * or a short timeout, whichever comes first; [restore] replays the original
 * child index and layout parameters.
 */
class AssistantMembershipReparentSession {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Bumped by connect and restore; afterLayout callbacks captured under an older value never
     * fire.
     */
    private var generation = 0
    private var view: View? = null
    private var owner: ViewGroup? = null
    private var index = 0
    private var params: ViewGroup.LayoutParams? = null

    private fun afterLayout(target: View, callback: () -> Unit) {
        val session = generation
        var delivered = false
        val timeout = Runnable {
            if (delivered || session != generation) return@Runnable
            delivered = true
            callback()
        }
        // The two nested posts wait for the second animation frame, while the 160 ms handler post
        // races them; delivered limits the callback to one run.
        target.postOnAnimation {
            target.postOnAnimation(timeout)
        }
        handler.postDelayed(timeout, 160L)
    }

    fun connect(
        source: View,
        target: FrameLayout,
        onReady: () -> Unit
    ): Boolean {
        if (view != null) return false
        val parent = source.parent as? ViewGroup ?: return false

        generation++
        view = source
        owner = parent
        index = parent.indexOfChild(source)
        params = source.layoutParams

        parent.removeView(source)
        target.addView(source, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        afterLayout(source, onReady)
        return true
    }

    fun restore(onRestored: () -> Unit) {
        val child = view
        val parent = owner
        generation++
        view = null
        owner = null

        if (child == null || parent == null) {
            onRestored()
            return
        }

        (child.parent as? ViewGroup)?.removeView(child)
        // The index is coerced so that a parent which lost children still accepts the view: index
        // 3 with two children appends at 2.
        parent.addView(child, index.coerceIn(0, parent.childCount), params)
        params = null
        parent.requestLayout()
        afterLayout(child, onRestored)
    }
}
