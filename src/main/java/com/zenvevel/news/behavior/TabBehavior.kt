/*
 * Pins a tab strip under the title bar while content scrolls in a CoordinatorLayout. The first
 * vertical nested scroll from the refresh layout or the judge scroll view runs init, which records
 * the pager's starting window position and the strip's stop offset. onNestedScroll compares the
 * pager's current position with those values and shifts the strip.
 */
package com.zenvevel.news.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.zenvevel.common.widget.JudgeNestedScrollView
import com.zenvevel.news.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class TabBehavior<V : View>(val context: Context, attributeSet: AttributeSet) :
    CoordinatorLayout.Behavior<V>(context, attributeSet) {

    /**
     * Stays zero until init runs and doubles as the not-yet-measured flag, so measuring repeats
     * only while both measured heights are zero.
     */
    private var targetY = 0
    private var startY = 0

    private lateinit var myScroll: JudgeNestedScrollView
    private lateinit var targetView: View

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // The refresh layout is used only when it has the refreshLayout id, and its inner myScroll
        // view supplies the offset read later.
        if(target is SmartRefreshLayout && targetY == 0 && target.id == R.id.refreshLayout){
            init(child)
            myScroll = target.findViewById(R.id.myScroll)
        }else if(target is JudgeNestedScrollView && targetY == 0){
            init(child)
            myScroll = target
        }
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    private fun init(child: V) {
        val view =
            (child.parent as ViewGroup).findViewById<View>(R.id.titleRl)
        targetY = view.height + child.height
        targetView = (child.parent as ViewGroup).findViewById(R.id.viewPager)
        val mLocation = IntArray(2)
        targetView.getLocationInWindow(mLocation)
        startY = mLocation[1]
    }

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type
        )
        // Scrolls that arrive before init are ignored, because targetView and myScroll are not set
        // yet.
        if(targetY == 0)return
        val mLocation = IntArray(2)
        targetView.getLocationInWindow(mLocation)
        if (mLocation[1] < startY) {
            // Follow the scroll while the pager is between the title bar and its start position
            if(targetY + 1 > mLocation[1] || startY <= mLocation[1]){
                // Example: title 50 and strip 40 give targetY 90. With startY 300, a pager at
                // window y 80 sets translationY to 90 - 300 = -210, while a pager at y 200 follows
                // -scrollY.
                child.translationY = (targetY - startY).toFloat()
            }else {
                child.translationY = - myScroll.scrollY.toFloat()
            }
        }

    }

}
