package com.zenvevel.news.main.widget

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout

/**
 * Abstracts moving a view into a FrameLayout and back, with each step signalled through a
 * callback, plus taking bitmap snapshots.
 */
interface AssistantMembershipSurface {
    fun connect(
        original: View,
        parent: FrameLayout,
        onFrame: () -> Unit
    ): Boolean
    fun popRoute()
    fun restore(onFrame: () -> Unit)
    fun snapshot(root: View, original: View): Bitmap?
}
