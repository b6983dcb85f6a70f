/*
 * Fades a CoordinatorLayout child (a title bar) from transparent to opaque white as a view inside
 * the scrolling target moves up the window, then shows the title views once that view has passed
 * the title. The first onStartNestedScroll calls init, which records the tracked view's window Y
 * as startY and the title's window Y as targetY. A startY of zero marks the state before init has
 * run. Each onNestedScroll re-reads the tracked view's position and picks one of three states from
 * it.
 */
package com.zenvevel.news.behavior

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.news.R

class AppTitleBehavior<V : View>(val context: Context, attributeSet: AttributeSet) :
    CoordinatorLayout.Behavior<V>(context, attributeSet) {
    private lateinit var targetTextView: TextView
    private lateinit var titleEditTv: TextView
    private lateinit var titleHeadImg: RoundImageView
    private lateinit var tvHeadJoinNow: TextView
    /**
     * Window Y of the tracked view when init ran; zero means init has not run, so the lateinit
     * views are not yet assigned.
     */
    private var startY = 0
    private var targetY = 0
    /**
     * Keeps only the RGB bits of the white resource, so an alpha byte can be placed in the top
     * eight bits.
     */
    private var whiteRgb = ContextCompat.getColor(context, R.color.white) and 0x00ffffff

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Only vertical nested scrolls are accepted; init runs on every start call while startY is
        // still zero.
        return if (startY == 0) {
            init(child, target)
            axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
        } else {
            axes and ViewCompat.SCROLL_AXIS_VERTICAL != 0
        }
    }

    private fun init(child: V, target: View) {
        val rl = child.findViewById<RelativeLayout>(R.id.rl)
        DeviceUtil.changeSize(
            rl,
            StatusBarUtil.getStatusBarHeight(context as Activity),
            -1
        )

        targetTextView = target.findViewById(R.id.tvJoinNow)
        val location = IntArray(2)
        targetTextView.getLocationInWindow(location)
        startY = location[1]

        titleEditTv = child.findViewById(R.id.toolbar_title)
        titleEditTv.getLocationInWindow(location)
        targetY = location[1]

        titleHeadImg = child.findViewById(R.id.projectHeadImg)

        tvHeadJoinNow = child.findViewById(R.id.tvHeadJoinNow)

    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
        // Guards the lateinit fields, which init assigns in the same call that records startY.
        if (startY == 0) {
            return
        }
        val location = IntArray(2)
        targetTextView.getLocationInWindow(location)
        if (location[1] >= startY) { //目标控件未上移，标题栏保持透明
            child.setBackgroundColor(Color.TRANSPARENT)
            titleEditTv.visibility = View.GONE
            titleHeadImg.visibility = View.GONE
            tvHeadJoinNow.visibility = View.GONE
        } else {
            // Partial fade while the tracked view is strictly between targetY and startY. For
            // example, startY 600, targetY 100 and position 350 give alpha 255*250/500 = 127, a
            // half-opaque white.
            if (targetY + 1 <= location[1] && startY > location[1]) {
                val alpha = (255 * (startY - location[1])) / (startY - targetY)
                child.setBackgroundColor(alpha shl 24 or whiteRgb)
                titleEditTv.visibility = View.GONE
                titleHeadImg.visibility = View.GONE
                tvHeadJoinNow.visibility = View.GONE
            } else {
                // Reached once the tracked view is at or above targetY: the bar is fully white and
                // the title, image and join view appear.
                child.setBackgroundColor(context.resources.getColor(R.color.white))
                titleEditTv.visibility = View.VISIBLE
                titleHeadImg.visibility = View.VISIBLE
                tvHeadJoinNow.visibility = View.VISIBLE
            }
        }
    }
}
