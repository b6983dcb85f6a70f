/*
 * Binds the update layer's version label as V plus versionName, so 3.0 is shown as V3.0, and sets
 * the content text.
 */
package com.zenvevel.common.view.layer

import android.widget.TextView
import com.zenvevel.common.R
import per.goweii.anylayer.Layer

internal class VersionUpdateBinder(val versionName: String, private val content: String) : Layer.DataBinder {

    override fun bindData(layer: Layer?) {
        layer!!.getView<TextView>(R.id.tvVersionName).text = "V" + versionName
        layer.getView<TextView>(R.id.tvContent).text = content
    }
}
