/*
 * Shrinks, slides and scales a search bar, and fades its banner, as a vertical list scrolls.
 * onStartNestedScroll records the bar's width once the list is at the top and accepts vertical
 * scrolls. onNestedScroll then reads the list's scroll offset and picks one of four stages:
 * untouched, narrowing, shrinking in scale, or fully collapsed. Offsets are measured against the
 * scrollY and translateY attributes, so those thresholds decide where each stage begins.
 */
package com.zenvevel.common.behavior

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.R
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.youth.banner.Banner

class SearchBehavior<V: View>(val context: Context, attributeSet: AttributeSet): CoordinatorLayout.Behavior<V>(context, attributeSet) {

    private var targetWidth = 0F//记录最终的宽度
    /**
     * Width in pixels that the bar narrows to by the end of the first stage.
     */
    private var mScrollWidth: Float = 0F//随列表滚动的宽度

    /**
     * Width captured at the first vertical scroll start seen with the list at offset 0; stays 0
     * until then.
     */
    private var mStartWidth: Int = 0//记录初始宽度
    /**
     * List offset over which the bar narrows and the banner fades. translateY is the further
     * offset over which it scales down. Both are -1 when unset.
     */
    private var scrollY: Float = -1F//记录滚动的初始Y值
    private var translateY: Float = -1F//记录变换的Y值

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.SearchBehavior)
        targetWidth = array.getDimension(R.styleable.SearchBehavior_search_targetWidth, 0F)
        mScrollWidth = array.getDimension(R.styleable.SearchBehavior_search_scrollWidth, 0F)
        scrollY = array.getDimension(R.styleable.SearchBehavior_search_scrollY, -1F)
        translateY = array.getDimension(R.styleable.SearchBehavior_search_translateY, -1F)
        array.recycle()
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val flag = super.onLayoutChild(parent, child, layoutDirection)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(context as Activity)

        val spl = if(child.layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(child.layoutParams as MarginLayoutParams) else 0
        val spt = statusBarHeight
        val spr = if(child.layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(child.layoutParams as MarginLayoutParams) else 0
        val spb = (child.layoutParams as? MarginLayoutParams?)?.bottomMargin ?: 0
        DeviceUtil.setMargins(child, spl, spt, spr, spb)

        return flag
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // A target that is not a RecyclerView makes the cast throw, and the offset is then read
        // from the inner recyclerView of a RefreshRecyclerView instead.
        val mScrollY: Int = try {
            target as RecyclerView
            target.computeVerticalScrollOffset()
        } catch (e: Exception) {
            target as RefreshRecyclerView
            target.recyclerView.computeVerticalScrollOffset()
        }
        if ((axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0 && mScrollY == 0 && mStartWidth == 0) {
            mStartWidth = child.width
        }
        // Accepting vertical scrolls is what makes CoordinatorLayout deliver the following
        // onNestedScroll calls to this behavior.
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

        // The child must be a RelativeLayout whose first child is a Banner, or these casts throw.
        child as RelativeLayout
        val banner = child.getChildAt(0) as Banner<*, *>
        // Alpha falls linearly with offset: with scrollY 200 and offset 50, alpha is 150/200 =
        // 0.75. It reaches 0 at offset 200.
        banner.alpha = (scrollY - mScrollY) / scrollY
        if(mScrollY <= 0) {
            child.layoutParams.width = mStartWidth
            child.translationX = 0F//control translationX
            child.background = context.resources.getDrawable(R.drawable.shape_main_corner)
            child.scaleX = 1F
            child.scaleY = 1F
        }else if(mScrollY <= scrollY) {
            // With start width 300, mScrollWidth 100, scrollY 200 and offset 50: 200 * 0.75 + 100
            // = 250. translationX then shifts the bar by the 50 pixels it lost.
            child.layoutParams.width = ((mStartWidth - mScrollWidth) * ((scrollY - mScrollY) / scrollY) + mScrollWidth).toInt()//control layoutParams
            child.translationX = (mStartWidth - child.layoutParams.width).toFloat()
            child.background = context.resources.getDrawable(R.drawable.shape_main_corner)
            child.scaleX = 1F
            child.scaleY = 1F
        }else if (mScrollY <= scrollY + translateY) {
            child.layoutParams.width = mScrollWidth.toInt()
            child.translationX = mStartWidth - mScrollWidth
            // With scrollY 200, translateY 100 and offset 250: 1 - 50 * 0.3 / 100 = 0.85. At
            // offset 300 the scale reaches 0.7.
            child.scaleX = 1F - (mScrollY - scrollY) * 0.3F / translateY
            child.scaleY = 1F - (mScrollY - scrollY) * 0.3F / translateY
            child.background = context.resources.getDrawable(R.drawable.shape_main_corner)
        }else {
            child.layoutParams.width = mScrollWidth.toInt()
            child.translationX = mStartWidth - mScrollWidth
            child.scaleX = 0.7F
            child.scaleY = 0.7F
            child.background = context.resources.getDrawable(R.drawable.shape_bg_corner)
        }
    }

}
