/*
 * Fades a CoordinatorLayout child title bar from transparent to opaque white as the tvName view
 * inside the scrolling target rises from its starting window Y toward the title's window Y, then
 * shows the title text and image. init runs on the first onStartNestedScroll and captures both Y
 * values; a startY of zero means it has not run. onNestedScroll re-reads tvName's position on each
 * scroll and chooses a transparent, partly faded or opaque bar.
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
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.news.R

class AppTitleBehavior2<V : View>(val context: Context, attributeSet: AttributeSet) : CoordinatorLayout.Behavior<V>(context, attributeSet) {
    private lateinit var targetTextView: TextView
    private lateinit var titleEditTv: TextView
    private lateinit var titleHeadImg: RoundImageView
    private var startY = 0
    private var targetY = 0
    /**
     * Alpha bits are cleared so that `alpha shl 24` can be OR'd in to form an ARGB color.
     */
    private var whiteRgb = ContextCompat.getColor(context, R.color.white) and 0x00ffffff

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        return if (startY == 0) {
            init(child, target)
            (axes and View.SCROLL_AXIS_VERTICAL) != 0
        } else {
            (axes and View.SCROLL_AXIS_VERTICAL) != 0
        }
    }

    private fun init(child: V, target: View) {
        val rl = child.findViewById<RelativeLayout>(R.id.rl)
        // Needs an Activity context; any other Context makes this cast throw.
        DeviceUtil.changeSize(rl, StatusBarUtil.getStatusBarHeight(context as Activity), -1)

        targetTextView = target.findViewById(R.id.tvName)
        val location = IntArray(2)
        targetTextView.getLocationInWindow(location)
        startY = location[1]

        titleEditTv = child.findViewById(R.id.toolbar_title)
        titleEditTv.getLocationInWindow(location)
        targetY = location[1]

        titleHeadImg = child.findViewById(R.id.projectHeadImg)
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
        // Skips all work until init has assigned the lateinit views.
        if (startY == 0) {
            return
        }
        val location = IntArray(2)
        targetTextView.getLocationInWindow(location)
        if (location[1] >= startY) { //目标控件未上移，标题栏保持透明
            child.setBackgroundColor(Color.TRANSPARENT)
            titleEditTv.visibility = View.GONE
            titleHeadImg.visibility = View.GONE
        } else {
            // For example, startY 500, targetY 100 and tvName at 400 give alpha = 255*100/400 =
            // 63, a mostly transparent white.
            if (targetY + 1 <= location[1] && startY > location[1]) {
                val alpha = (255 * (startY - location[1])) / (startY - targetY)
                child.setBackgroundColor(alpha shl 24 or whiteRgb)
                titleEditTv.visibility = View.GONE
                titleHeadImg.visibility = View.GONE
            } else {
                // tvName is at or above targetY: the bar is fully white, with the title text and
                // image visible.
                child.setBackgroundColor(context.resources.getColor(R.color.white))
                titleEditTv.visibility = View.VISIBLE
                titleHeadImg.visibility = View.VISIBLE
            }
        }
    }
}
