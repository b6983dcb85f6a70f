/*
 * Routes clicks in an ask dialog by view id. The ensure button calls the confirm listener, the
 * cancel button calls the optional cancel listener, and any other id does nothing.
 */
package com.zenvevel.common.view.layer

import android.view.View

import com.zenvevel.common.R

import per.goweii.anylayer.Layer

class AskClickListener(private val confirmListener: DialogUtil.ConfirmListener, private val cancelListener: DialogUtil.ConfirmListener?): (Layer, View) -> Unit{

    override fun invoke(layer: Layer, view: View) {
        when(view.getId()){
            R.id.btnEnsure -> confirmListener.onConfirm()

            R.id.btnCancel -> cancelListener?.onConfirm()
        }
    }
}
