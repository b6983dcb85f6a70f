/*
 * Sends each layer click, by view id, to one of three optional callbacks. A null callback or any
 * other id does nothing, and this listener never dismisses the layer.
 */
package com.zenvevel.common.view.layer

import android.view.View
import com.zenvevel.common.R
import per.goweii.anylayer.Layer

class LoginOffClickListener(private val onCancelLoginOff:((View)->Unit)?, private val onLoginOff:((View)->Unit)?, private val onCancel:((View)->Unit)?):(Layer, View)->Unit {
    override fun invoke(dialog: Layer, v: View) {
        when(v.id){
            R.id.tvCancelLoginOff -> onCancelLoginOff?.invoke(v)
            R.id.tvLoginOff -> onLoginOff?.invoke(v)
            R.id.tvCancel -> onCancel?.invoke(v)
        }
    }
}
