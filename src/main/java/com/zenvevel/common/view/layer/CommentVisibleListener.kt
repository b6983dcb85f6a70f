/*
 * When the comment layer shows, the comment field is handed to the dialog's soft input handling;
 * dismissal needs no action.
 */
package com.zenvevel.common.view.layer

import android.widget.EditText

import com.zenvevel.common.R

import per.goweii.anylayer.DialogLayer
import per.goweii.anylayer.Layer

class CommentVisibleListener : Layer.OnVisibleChangeListener{

    override fun onShow(layer: Layer?) {
        (layer as? DialogLayer)?.compatSoftInput(layer?.getView<EditText>(R.id.etComment))
    }

    override fun onDismiss(layer: Layer?) {}
}
