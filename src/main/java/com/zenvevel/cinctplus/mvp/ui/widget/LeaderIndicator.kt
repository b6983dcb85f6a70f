/*
 * Inflates a row of indicator bars under myParent, where each bar's width comes from its layout
 * weight. changeIndicator resizes two neighbouring bars smoothly during a drag, and
 * changeIndicatorBg settles the result once a page is chosen by recolouring and fixing both
 * weights.
 */
package com.zenvevel.cinctplus.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenvevel.cinctplus.R
import kotlinx.android.synthetic.main.view_indicator.view.*
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * @Description: 指示器
 */
class LeaderIndicator @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_indicator, this, true)
    }

    /**
     * @param position : 当前位置
     * @param direction :左边滑动 false 还是右边 true 滑动
     */
    fun changeIndicator(position: Int, direction: Boolean, positionOffset: Float) {

        val nextPosition = if (direction) position + 1 else position - 1

        // The weights of the pair always sum to 6. With positionOffset 0.25 the current bar gets 4
        // and the next gets 2, and at 1 they reach 1 and 5. Every bar except the first gets an 8
        // dp start margin.
        val params = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 5 - 4 * positionOffset)
        params.marginStart = if (position == 0) 0 else AutoSizeUtils.dp2px(context, 8f)
        myParent.getChildAt(position).layoutParams = params

        val params1 = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1 + 4 * positionOffset)
        params1.marginStart = if (nextPosition == 0) 0 else AutoSizeUtils.dp2px(context, 8f)
        myParent.getChildAt(nextPosition)?.layoutParams = params1
    }

    fun changeIndicatorBg(lastP:Int,curP:Int){
        myParent.getChildAt(curP).background = context.getDrawable(R.drawable.shape_blue_r10)
        myParent.getChildAt(lastP).background = context.getDrawable(R.drawable.shape_gray_r10)

        // Weights 5 and 1 match the end points that changeIndicator moves between.
        val params = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 5f)
        params.marginStart = if (curP == 0) 0 else AutoSizeUtils.dp2px(context, 8f)
        myParent.getChildAt(curP).layoutParams = params

        val params1 = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
        params1.marginStart = if (lastP == 0) 0 else AutoSizeUtils.dp2px(context, 8f)
        myParent.getChildAt(lastP).layoutParams = params1
    }
}
