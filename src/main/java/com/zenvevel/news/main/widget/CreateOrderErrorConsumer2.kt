/*
 * Rx error consumer that forwards each throwable as-is to the unknown-order handler.
 */
package com.zenvevel.news.main.widget

import io.reactivex.functions.Consumer

internal class CreateOrderErrorConsumer2(
    private val unknownOrder: CreateOrderUnknownHandler
) : Consumer<Throwable> {
    override fun accept(e: Throwable) = unknownOrder(e)
}
