/*
 * Layer click listener that passes taps on btnCancel or btnOk to the matching optional callback;
 * other ids and null callbacks are ignored.
 */
package com.zenvevel.common.view.layer

import android.view.View
import com.zenvevel.common.R
import per.goweii.anylayer.Layer

class LoginOutClickListener(private val onCancel:((View)->Unit)?, private val onOk:((View)->Unit)?): Layer.OnClickListener {
    override fun onClick(dialog: Layer, v: View) {
        when(v.id){
            R.id.btnCancel -> onCancel?.invoke(v)
            R.id.btnOk -> onOk?.invoke(v)
        }
    }
}
