package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

/**
 * FlowTvLayout of removable tags: each tag shows a delete mark, and a tap on it removes the tag
 * and tells [setOnDel] its index and how many tags remain. After [setOnlyShow] the tags stay.
 */
class FlowDelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FlowTvLayout(context, attrs) {

    private var onDel: ((position: Int, count: Int) -> Unit)? = null
    private var onlyShow = false

    /** The tags, as [getData]; callers read them under this name. */
    val data: MutableList<String>
        @JvmName("dataList") get() = getData()

    /** The tags as a JSON array, as [getDataString]. */
    val dataString: String?
        @JvmName("dataJson") get() = getDataString()

    fun setOnDel(onDel: (position: Int, count: Int) -> Unit) {
        this.onDel = onDel
    }

    /** Hides the delete marks; taps no longer remove tags. */
    fun setOnlyShow() {
        onlyShow = true
        for (i in 0 until childCount) (getChildAt(i) as? TextView)?.setCompoundDrawables(null, null, null, null)
    }

    override fun addView(content: String, isSel: Boolean) {
        val tv = TextView(context)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        tv.setTextColor(textColor)
        tv.text = content
        tv.setBackgroundResource(backgroundRes)
        tv.setPadding(tvPaddingStart, tvPaddingTop, tvPaddingEnd, tvPaddingBottom)
        tv.isSelected = isSel
        if (!onlyShow) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, android.R.drawable.ic_menu_close_clear_cancel, 0)
            tv.compoundDrawables[2]?.setBounds(0, 0, textSize.toInt(), textSize.toInt())
            tv.setCompoundDrawables(null, null, tv.compoundDrawables[2], null)
        }
        tv.setOnClickListener {
            if (onlyShow) return@setOnClickListener
            val index = indexOfChild(tv)
            removeItem(index)
            onDel?.invoke(index, childCount)
        }
        addView(tv, ViewGroup.MarginLayoutParams(-2, -2))
    }
}
