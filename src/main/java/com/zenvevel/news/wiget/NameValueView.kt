/*
 * Builds a name/value row by inflating a layout into this LinearLayout and filling its two text
 * views. Only the secondary constructor inflates, so a row made through the primary constructor
 * alone has no child views.
 */
package com.zenvevel.news.wiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvevel.common.extension.clipboard
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R

/**
 * Shows a name/value row; the value can be made copyable to the clipboard.
 */
class NameValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    def: Int = 0
) : LinearLayout(context, attrs, def) {

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        def: Int = 0,
        name: String?,
        value: String?,
        clipboard: Boolean = false
    ) : this(context, attrs, def) {
        View.inflate(context, R.layout.news_item_name_value, this)
        findViewById<TextView>(R.id.tvName).text = name ?: ""
        // A null or blank value goes through ifBlankTo with a "--" fallback rather than being
        // shown as is.
        findViewById<TextView>(R.id.tvValue).text = value.ifBlankTo("--")
        // Copy support is attached only when asked for and the value is not null or blank, so a
        // missing value is never made copyable.
        if (clipboard && !value.isNullOrBlank()) findViewById<TextView>(R.id.tvValue).clipboard()
    }
}
