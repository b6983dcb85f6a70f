/*
 * A layer click handler that runs the optional callback for any view, whichever one was clicked.
 */
package com.zenvevel.common.view.layer

import android.view.View

import per.goweii.anylayer.Layer

class DialogClickListener(private val onNext: (() -> Unit)?): (Layer, View) -> Unit {

    override fun invoke(layer: Layer, view: View) {
        onNext?.invoke()
    }
}
