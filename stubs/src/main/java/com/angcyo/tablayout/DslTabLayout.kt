// Stand-in replacement for DslTabLayout (com.angcyo.tablayout), which is not served here; written
// for this project from the calls its own files make. Kotlin, because its callers configure it
// through lambdas with receivers.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout

/** Selection callbacks of a [DslTabLayout]. */
class DslTabLayoutConfig {
    /** Called with the tapped tab before it is selected; returning true keeps the old selection. */
    var onSelectItemView: (itemView: View, index: Int, select: Boolean, fromUser: Boolean) -> Boolean =
        { _, _, _, _ -> false }

    /** Called after the selection changed (or a tab was tapped again), with the selected index. */
    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }
}

/** A badge drawn on one tab; a null text shows none. Offsets move it from the tab's centre. */
class TabBadgeConfig {
    var badgeText: String? = null
    var badgeSolidColor: Int = Color.RED
    var badgeOffsetX: Int = 0
    var badgeOffsetY: Int = 0
}

/** A row of tabs, its child views; tapping one selects it, and the first starts selected. */
class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var currentItemIndex = 0
        private set
    private val config = DslTabLayoutConfig()
    private val badges = HashMap<Int, TabBadgeConfig>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        val index = indexOfChild(child)
        child.isSelected = index == currentItemIndex
        child.setOnClickListener { select(indexOfChild(it), true) }
    }

    private fun select(index: Int, fromUser: Boolean) {
        val from = currentItemIndex
        if (config.onSelectItemView(getChildAt(index), index, true, fromUser)) return
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        config.onSelectIndexChange(from, listOf(index), index == from, fromUser)
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        this.config.config()
    }

    fun updateTabBadge(index: Int, config: TabBadgeConfig.() -> Unit) {
        badges.getOrPut(index) { TabBadgeConfig() }.config()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        paint.textSize = 10 * dp
        for ((index, badge) in badges) {
            val text = badge.badgeText ?: continue
            val tab = getChildAt(index) ?: continue
            val x = (tab.left + tab.right) / 2f + badge.badgeOffsetX
            val y = (tab.top + tab.bottom) / 2f + badge.badgeOffsetY
            val half = paint.measureText(text) / 2 + 4 * dp
            paint.color = badge.badgeSolidColor
            canvas.drawRoundRect(RectF(x - half, y - 8 * dp, x + half, y + 8 * dp), 8 * dp, 8 * dp, paint)
            paint.color = Color.WHITE
            paint.textAlign = Paint.Align.CENTER
            canvas.drawText(text, x, y - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }
}
