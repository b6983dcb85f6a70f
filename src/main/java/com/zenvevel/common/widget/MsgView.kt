/*
 * Badge text view with centred text. When no background comes from its attributes, it draws white
 * text on a pink pill whose round ends follow the view's height.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zenvevel.common.R

/**
 * Small badge: without a background of its own, white text on a pill in the main pink.
 */
class MsgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val pill = GradientDrawable().apply { setColor(ContextCompat.getColor(context, R.color.color_main_pink)) }

    init {
        gravity = Gravity.CENTER
        if (background == null) {
            background = pill
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half the height as corner radius makes both ends fully round, e.g. h = 20 gives radius
        // 10. It is recomputed on every resize.
        pill.cornerRadius = h / 2f
    }
}
