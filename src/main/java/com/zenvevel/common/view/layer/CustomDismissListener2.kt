/*
 * Another dismiss listener with both callbacks empty, so it has no effect when attached.
 */
package com.zenvevel.common.view.layer

import per.goweii.anylayer.Layer

class CustomDismissListener2 : Layer.OnDismissListener{

    override fun onDismissing(layer: Layer?) {
    }

    override fun onDismissed(layer: Layer?) {
    }
}
