/*
 * Handles clicks on the second update layer. Only the update button triggers onSure, which
 * receives the layer, the force flag, the progress bar and the button.
 */
package com.zenvevel.common.view.layer

import android.view.View
import android.widget.TextView
import com.azhon.appupdate.dialog.NumberProgressBar
import com.zenvevel.common.R
import per.goweii.anylayer.Layer

internal class VersionUpdate2Action(private val onSure: (layer: Layer, force: Boolean, progress: NumberProgressBar, btn: TextView) -> Unit, private val force: Boolean) : Layer.OnClickListener {

    override fun onClick(layer: Layer, view: View) {
        val progress = layer.getView<NumberProgressBar>(R.id.progressView)
        val btn = layer.getView<TextView>(R.id.btnUpdate)
        if (view.id == R.id.btnUpdate) {
            onSure(layer, force, progress, btn)
        }
    }
}
