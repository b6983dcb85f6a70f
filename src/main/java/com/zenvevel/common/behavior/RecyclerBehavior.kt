/*
 * Pins a CoordinatorLayout child below a dependency view and keeps its position and height in step
 * with a view inside that dependency. The constructor reads both ids from XML. layoutDependsOn
 * picks the dependency and records start values, which onDependentViewChanged then uses on every
 * change.
 */
package com.zenvevel.common.behavior

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.MarginLayoutParamsCompat
import com.zenvevel.common.R
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.StatusBarUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class RecyclerBehavior<V: View>(val context: Context, attributeSet: AttributeSet): CoordinatorLayout.Behavior<V>(context, attributeSet) {

    /**
     * Resource ids read from the layout attributes; each is 0 when its attribute is absent.
     */
    private var dependencyId: Int = 0
    private var dependencyCId: Int = 0
    private var dependencyStartY: Float = 0F//记录初始位置
    private var startHeight: Int = 0//记录初始高度

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.BackgroundBehavior)
        dependencyId = array.getResourceId(R.styleable.BackgroundBehavior_background_dependencyId, 0)
        dependencyCId = array.getResourceId(R.styleable.BackgroundBehavior_background_dependency_child_Id, 0)
        array.recycle()
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        val flag = super.onLayoutChild(parent, child, layoutDirection)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(context as Activity)

        val spl = if(child.layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(child.layoutParams as MarginLayoutParams) else 0
        // The top margin becomes the status-bar height plus 80dp in pixels. Start, end and bottom
        // margins keep their current values, or 0 when the params carry no margins.
        val spt = statusBarHeight + AutoSizeUtils.dp2px(context, 80F)
        val spr = if(child.layoutParams is MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(child.layoutParams as MarginLayoutParams) else 0
        val spb = (child.layoutParams as? MarginLayoutParams?)?.bottomMargin ?: 0
        DeviceUtil.setMargins(child, spl, spt, spr, spb)

        return flag
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        // Capture happens while dependencyStartY is still 0, so a dependency sitting at y 0 is
        // captured again on later calls.
        if (dependency.id == dependencyId && dependencyStartY == 0F) {
            dependencyStartY = dependency.y
            startHeight = child.height
        }
        return dependency.id == dependencyId
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        val view = dependency.findViewById<View>(dependencyCId)
        // For example, with start y 0, an inner view 200 tall and translationY -80, the child
        // moves to y 120. Negative results are clamped to 0.
        val y = dependencyStartY + view.height + view.translationY
        child.y = if(y < 0) 0F else y
        // Height grows by as much as the inner view moves up: startHeight 600 with translationY
        // -80 gives 680. requestLayout runs only when the height actually changes.
        val newHeight = startHeight - view.translationY.toInt()
        if (child.layoutParams.height != newHeight) {
            child.layoutParams.height = newHeight
            child.requestLayout()
        }
        return super.onDependentViewChanged(parent, child, dependency)
    }

}
