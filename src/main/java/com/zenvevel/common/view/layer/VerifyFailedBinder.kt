/*
 * Inserts the phone number into the layout's existing details text at offset 18 and renders the
 * part from offset 50 onward in color through HTML.
 */
package com.zenvevel.common.view.layer

import android.text.Html
import android.widget.TextView
import com.zenvevel.common.R
import per.goweii.anylayer.Layer

internal class VerifyFailedBinder(val tel: String) : Layer.DataBinder {
    override fun bindData(layer: Layer?) {
        // The details text must be at least 50 characters long.
        val beforeTel = layer!!.getView<TextView>(R.id.tvDetails).text.subSequence(0, 18).toString()
        val afterTel = layer.getView<TextView>(R.id.tvDetails).text.subSequence(18, 50).toString()
        val colouredTail = layer.getView<TextView>(R.id.tvDetails).text.subSequence(50, layer.getView<TextView>(R.id.tvDetails).text.length).toString()
        val t = beforeTel + tel + afterTel + "<font color = \"#0041cf\">" + colouredTail
        layer.getView<TextView>(R.id.tvDetails).text = Html.fromHtml(t)
    }
}
