/*
 * Rx error consumer that hands every throwable unchanged to the unknown-order handler.
 */
package com.zenvevel.news.main.widget

import io.reactivex.functions.Consumer

internal class CreateOrderErrorConsumer1(
    private val unknownOrder: CreateOrderUnknownHandler
) : Consumer<Throwable> {
    override fun accept(e: Throwable) = unknownOrder(e)
}
