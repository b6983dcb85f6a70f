/*
 * Narrows a horizontal tab strip as a list scrolls, then slides it up until its top meets the
 * status bar. onStartNestedScroll records the strip's start y and width once the list is at offset
 * 0. onNestedScroll maps the current offset onto one of four stages. The first scrollY pixels of
 * offset narrow the strip toward targetWidth, the next translateY pixels move it up, and beyond
 * that it holds its final place.
 */
package com.zenvevel.common.behavior

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import me.jessyan.autosize.utils.AutoSizeUtils

class TabBehavior<V: LinearLayout>(val context: Context, attributeSet: AttributeSet): CoordinatorLayout.Behavior<V>(context, attributeSet) {

    private var targetWidth = 0F//记录最终的宽度
    /**
     * Final y the strip moves to; set in the constructor to the status-bar height, so the context
     * must be an Activity.
     */
    private var targetY = 0F//记录最终的Y值
    private var scrollY: Float = -1F//记录滚动的初始Y值
    private var translateY: Float = -1F//记录变换的Y值

    private var mStartY: Float = 0F//记录初始Y值
    private var mStartWidth: Int = 0//记录初始宽度
    private var mStartMarginTop: Int = 0//记录初始MarginTop

    init {
        // Attributes come from the SearchBehavior styleable; scrollY and translateY default to -1
        // when unset.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.SearchBehavior)
        targetWidth = array.getDimension(R.styleable.SearchBehavior_search_targetWidth, 0F)
        scrollY = array.getDimension(R.styleable.SearchBehavior_search_scrollY, -1F)
        targetY = StatusBarUtil.getStatusBarHeight(context as Activity).toFloat()
        translateY = array.getDimension(R.styleable.SearchBehavior_search_translateY, -1F)
        array.recycle()
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val flag = super.onLayoutChild(parent, child, layoutDirection)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(context as Activity)

        val spl = if(child.layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(child.layoutParams as MarginLayoutParams) else 0
        // The top margin becomes the status-bar height plus 40dp in pixels. The other margins keep
        // their current values, or 0 without margin params.
        val spt = statusBarHeight + AutoSizeUtils.dp2px(context, 40F)
        val spr = if(child.layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(child.layoutParams as MarginLayoutParams) else 0
        val spb = (child.layoutParams as? MarginLayoutParams?)?.bottomMargin ?: 0
        DeviceUtil.setMargins(child, spl, spt, spr, spb)

        return flag
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // A target that is not a RecyclerView makes the cast throw, and the offset is then taken
        // from the inner recyclerView of a RefreshRecyclerView.
        val mScrollY: Int = try {
            target as RecyclerView
            target.computeVerticalScrollOffset()
        } catch (e: Exception) {
            target as RefreshRecyclerView
            target.recyclerView.computeVerticalScrollOffset()
        }
        // Start values are captured only on a vertical scroll with the list at offset 0, and only
        // while mStartY is still 0.
        if ((axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && mScrollY == 0 && mStartY == 0F) {
            mStartY = child.y
            mStartWidth = child.width
            mStartMarginTop = (target.layoutParams as? MarginLayoutParams?)?.topMargin ?: 0
        }
        return (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        val mScrollY: Int = try {
            target as RecyclerView
            target.computeVerticalScrollOffset()
        } catch (e: Exception) {
            target as RefreshRecyclerView
            target.recyclerView.computeVerticalScrollOffset()
        }
        if(mScrollY <= 0) {
            child.layoutParams.width = mStartWidth
            child.translationY = 0F//control translationY
        }else if(mScrollY <= scrollY) {
            // With start width 300, targetWidth 120, scrollY 200 and offset 100: 180 * 0.5 + 120 =
            // 210.
            child.layoutParams.width = ((mStartWidth - targetWidth) * ((scrollY - mScrollY) / scrollY) + targetWidth).toInt()
            child.translationY = 0F//control translationY
        }else if (mScrollY <= scrollY + translateY) {
            child.layoutParams.width = targetWidth.toInt()
            // With targetY 60, mStartY 160, scrollY 200, translateY 100 and offset 250: -100 * 50
            // / 100 = -50. At offset 300 the full -100 puts the strip's y at targetY.
            child.translationY = (targetY - mStartY) * (mScrollY - scrollY) / translateY
        }else {
            child.layoutParams.width = targetWidth.toInt()
            child.translationY = targetY - mStartY
        }
        // Width changes go through layoutParams, so a new layout pass is requested after every
        // scroll step.
        child.requestLayout()
    }

}
