/*
 * Colours the first character red when the text set on this TextView starts with an asterisk; any
 * other text is passed on unchanged.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 重写此TextView类让以*号开头的字段变成红色
 */
class StartTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType) {
        var s = text
        if (text?.startsWith("*") == true) {
            s = SpannableString(text)
            // The span covers index 0 up to 1, so for "*Name" only the "*" turns red.
            s.setSpan(ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        super.setText(s, type)
    }

}
