/*
 * Routes layer clicks: the switch view calls the required confirm listener, the return view calls
 * the optional cancel listener, and other views are ignored. Neither path dismisses the layer.
 */
package com.zenvevel.common.view.layer

import android.view.View
import com.zenvevel.common.R
import per.goweii.anylayer.Layer

internal class VerifyFailedAction(private val confirmListener: DialogUtil.ConfirmListener, private val cancelListener: DialogUtil.ConfirmListener?) : Function2<Layer, View, Unit> {
    override fun invoke(layer: Layer, view: View) {
        when (view.id) {
            R.id.tvSwitch -> {
                confirmListener.onConfirm()
            }
            R.id.tvReturn -> {
                cancelListener?.onConfirm()
            }
        }
    }
}
