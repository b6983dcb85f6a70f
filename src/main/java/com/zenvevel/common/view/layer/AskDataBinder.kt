/*
 * Writes the content, the button labels and the title into an ask dialog's views.
 */
package com.zenvevel.common.view.layer

import android.widget.TextView

import com.zenvevel.common.R
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.defaultValue

import per.goweii.anylayer.Layer

class AskDataBinder(private val content: String?, private val ensureStr: String?, private val cancelStr: String?, private val title: String?): Layer.DataBinder{

    override fun bindData(layer: Layer) {
        // The content and button texts are set exactly as given, with no fallback for null.
        layer.getView<TextView>(R.id.tvContent).text = content
        layer.getView<TextView>(R.id.btnEnsure).text = ensureStr
        layer.getView<TextView>(R.id.btnCancel).text = cancelStr
        layer.getView<TextView>(R.id.tvTitle).text = title.defaultValue("")
        // Title visibility follows whether the title has non-blank text, so null, empty and
        // whitespace-only titles all pass false.
        layer.getView<TextView>(R.id.tvTitle).visibleWith(!title.isNullOrBlank())
    }
}
