/*
 * An Rx consumer that dismisses its layer on every emitted item, ignoring the item's value.
 */
package com.zenvevel.common.view.layer

import io.reactivex.functions.Consumer

import per.goweii.anylayer.Layer

class ChooseDismissConsumer<T>(private val layer: Layer): Consumer<T>{

    override fun accept(t: T) {
        layer.dismiss()
    }
}
