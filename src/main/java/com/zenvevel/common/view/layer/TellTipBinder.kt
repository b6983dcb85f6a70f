/*
 * Puts the given text into the tip layer and wires its button so that a click dismisses the layer
 * and then runs the onNext callback.
 */
package com.zenvevel.common.view.layer

import android.view.View
import android.widget.TextView
import com.zenvevel.common.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import per.goweii.anylayer.Layer

internal class TellTipBinder(private val content: String, private val onNext: () -> Unit) : Layer.DataBinder {
    override fun bindData(layer: Layer?) {
        (layer!!.getView(R.id.tvContent) as TextView).text = content
        layer.getView<View>(R.id.btnBo).apply {
            // Ignore repeated clicks within 500 ms
            RxView.clicks(this)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        layer.dismiss()
                        // onNext runs after dismiss, and errors from the click stream are only
                        // printed.
                        onNext()
                    }, { it.printStackTrace() })
        }
    }
}
