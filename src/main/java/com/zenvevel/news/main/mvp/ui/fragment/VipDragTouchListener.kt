/*
 * Lets a view be dragged inside its parent by changing its translation, while a touch that never
 * moves past the touch slop still counts as a click. ACTION_DOWN records the raw finger position
 * and the starting translation. Each ACTION_MOVE applies the finger offset to that starting
 * translation, clamped so the view stays inside the parent. When a drag ends, the final horizontal
 * translation is stored in the fragment's vipBaseX.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

class VipDragTouchListener(
        private val fragment: DataFragment,
    ) : View.OnTouchListener {
    private var dx0 = 0f
    private var dy0 = 0f
    private var t0x = 0f
    private var t0y = 0f
    private var dragging = false
    /**
     * Lazy, so the fragment's context is first read on the first touch rather than at
     * construction.
     */
    private val slop by lazy {
        ViewConfiguration.get(fragment.requireContext()).scaledTouchSlop
    }

    override fun onTouch(v: View, ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dx0 = ev.rawX
                dy0 = ev.rawY
                t0x = v.translationX
                t0y = v.translationY
                dragging = false
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.rawX - dx0
                val dy = ev.rawY - dy0
                // Once the slop is exceeded, dragging stays true until UP or CANCEL, so later
                // small moves still move the view.
                if (!dragging && (abs(dx) > slop || abs(dy) > slop)) {
                    dragging = true
                }
                if (dragging) {
                    var nx = t0x + dx
                    var ny = t0y + dy
                    val parent = v.parent
                    if (parent is ViewGroup) {
                        // Example: a view with left 20 and right 120 in a parent 300 wide may
                        // translate from -20 to 180, which keeps it inside the parent.
                        nx = nx.coerceIn(-v.left.toFloat(), (parent.width - v.right).toFloat())
                        ny = ny.coerceIn(-v.top.toFloat(), (parent.height - v.bottom).toFloat())
                    }
                    v.translationX = nx
                    v.translationY = ny
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    fragment.vipBaseX = v.translationX
                } else {
                    // CANCEL without a drag does nothing, so only a real finger lift fires the
                    // click.
                    if (ev.actionMasked == MotionEvent.ACTION_UP) {
                        v.performClick()
                    }
                }
                return true
            }
        }
        // Other actions, such as a second pointer going down, are not consumed.
        return false
    }
}
