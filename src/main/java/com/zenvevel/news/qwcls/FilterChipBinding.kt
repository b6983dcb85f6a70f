package com.zenvevel.news.qwcls

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvevel.news.R

/** Binds a filter chip's label, its selected state and its color state list together. */
fun TextView.bindFilterChip(label: CharSequence?, active: Boolean) {
    text = label
    isSelected = active
    // The text color follows isSelected through this color state list.
    setTextColor(ContextCompat.getColorStateList(context, R.color.select_blue_or_black))
}
