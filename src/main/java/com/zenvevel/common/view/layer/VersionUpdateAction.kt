/*
 * Click handler for the update layer that calls onSure only for the update button and does not
 * dismiss the layer itself.
 */
package com.zenvevel.common.view.layer

import android.view.View
import com.zenvevel.common.R
import per.goweii.anylayer.Layer

internal class VersionUpdateAction(private val onSure: () -> Unit) : Function2<Layer, View, Unit> {

    override fun invoke(layer: Layer, view: View) {
        if (view.id == R.id.btnUpdate) {
            onSure.invoke()
        }
    }
}
