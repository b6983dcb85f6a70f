/*
 * Activates bottom tabs in the given order, one per animation frame, advancing a shared index
 * until the order is used up or the uptime deadline passes. It then calls onPrepared two frames
 * later. It calls onPrepared at once if the activity is finishing, destroyed or state-saved, if
 * the pager is detached, or if no view with the cover tag exists.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.os.SystemClock
import android.os.Trace
import android.view.View
import com.zenvevel.common.widget.NoScrollViewPager
import kotlin.jvm.internal.Ref

internal class PrepareTabAction(
    private val activity: MainActivity,
    private val pager: NoScrollViewPager,
    private val onPrepared: () -> Unit,
    private val index: Ref.IntRef,
    private val order: IntArray,
    private val deadline: Long
) : () -> Unit {
    override fun invoke() {
        if (
            activity.isFinishing ||
            activity.isDestroyed ||
            activity.supportFragmentManager.isStateSaved ||
            !pager.isAttachedToWindow ||
            activity.window.decorView.findViewWithTag<View>(
                "assistant-complete-frame-cover"
            ) == null
        ) {
            onPrepared()
            return
        }
        // The deadline is compared with uptimeMillis, so the caller must compute it on the same
        // clock.
        if (index.element >= order.size || SystemClock.uptimeMillis() >= deadline) {
            pager.postOnAnimation { pager.postOnAnimation { onPrepared() } }
            return
        }
        // The post-increment consumes one entry per frame. For example, with order [2, 4] and
        // index 0, tab 2 is prepared and the index becomes 1.
        val position = order[index.element++]
        Trace.beginSection("JJT.prepareTab.$position")
        try {
            activity.activateBottomPage(position)
            if (position == 2) activity.taskFragment.prepareInitialContent()
            if (position == 4) activity.reportFragment.prepareInitialContent()
        } finally {
            // The trace section is closed even if activation throws.
            Trace.endSection()
        }
        pager.postOnAnimation { invoke() }
    }
}
