/*
 * Moves a search icon sideways and swaps its image as a list scrolls, and pushes the icon and the
 * message view below the status bar. The constructor reads three distances from XML. onLayoutChild
 * sets top margins after each layout. onStartNestedScroll records the icon's resting x once, and
 * onNestedScroll maps the list's scroll offset to an x position and an icon image.
 */
package com.zenvevel.news.behavior

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

class TranslateBehavior<V : View> : CoordinatorLayout.Behavior<V> {
    private var mStartX = 0f
    val context: Context
    /**
     * The offset over which the icon slides. scrollY, targetX and translateY all default to -1
     * when their attribute is absent, and then any positive offset lands in the last branch of
     * onNestedScroll.
     */
    private var scrollY = -1f
    private var targetX = -1f
    private var translateY = -1f

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        this.context = context
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.SearchBehavior)
        scrollY = array.getDimension(R.styleable.SearchBehavior_search_scrollY, -1f)
        targetX = array.getDimension(R.styleable.SearchBehavior_search_targetX, -1f)
        translateY = array.getDimension(R.styleable.SearchBehavior_search_translateY, -1f)
        array.recycle()
    }


    override fun onLayoutChild(
        parent: CoordinatorLayout,
        child: V,
        layoutDirection: Int
    ): Boolean {

        val result = super.onLayoutChild(parent, child, layoutDirection)
        // The behavior's context must be an Activity, or this cast throws.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(context as Activity)

        val msgView = parent.findViewById<View>(com.zenvevel.news.R.id.msgView)
        // Keeps the existing start, end and bottom margins and replaces only the top one, using 0
        // when the params are not margin params.
        DeviceUtil.setMargins(child,
            (child.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0,
            statusBarHeight + AutoSizeUtils.dp2px(context, 12f),
            (child.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0,
            (child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?:0)

        DeviceUtil.setMargins(msgView,
            (msgView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0,
            statusBarHeight + AutoSizeUtils.dp2px(context, 10f),
            (msgView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0,
            (msgView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin?:0)

        return result
    }



    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // The x position is captured only while mStartX is still 0, so later scrolls keep the
        // first resting position.
        if ((axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && mStartX == 0f) {
            mStartX = child.x
        }
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }


    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        var dy = 0

        // The child must be an ImageView, or this cast throws.
        val searchIcon = child as ImageView
        // The target is read as a plain RecyclerView first. If that cast fails, it falls back to
        // the RecyclerView inside a RefreshRecyclerView.
        try {
            dy = (target as RecyclerView).computeVerticalScrollOffset()
        }catch (e:Exception){
            dy = (target as RefreshRecyclerView).recyclerView.computeVerticalScrollOffset()
        }
        if (dy <= 0) {
            searchIcon.x = (mStartX)
            searchIcon.setImageResource(R.mipmap.btn_home_search_gray)
        } else if (dy <= scrollY) {
            // Slide from the start position towards targetX as the list scrolls
            val childX = mStartX + (targetX - mStartX) * (1 - (scrollY - dy) / scrollY)
            searchIcon.setX(childX)
            searchIcon.setImageResource(R.mipmap.btn_home_search_gray)
        } else if (dy <= (scrollY + translateY)) {
            searchIcon.x = (targetX)
            searchIcon.setImageResource(R.mipmap.btn_home_search_gray)
        } else {
            searchIcon.x = (targetX)
            searchIcon.setImageResource(R.mipmap.btn_home_search_white)
        }
    }
}
