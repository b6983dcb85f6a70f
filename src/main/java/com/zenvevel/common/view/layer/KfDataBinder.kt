/*
 * Shows the given telephone number in the layer's tvTel text view when the layer is bound.
 */
package com.zenvevel.common.view.layer

import android.widget.TextView
import com.zenvevel.common.R
import per.goweii.anylayer.Layer

class KfDataBinder(private val tel:String): Layer.DataBinder {
    override fun bindData(layer: Layer) {
        layer.getView<TextView>(R.id.tvTel)
            .setText(tel)
    }
}
