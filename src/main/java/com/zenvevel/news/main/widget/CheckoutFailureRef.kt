/*
 * Adapts a quote consumer into a two-string failure callback by forwarding both strings to its
 * fail.
 */
package com.zenvevel.news.main.widget

/** 转发到报价校验的失败回调。 */
internal class CheckoutFailureRef(private val owner: CheckoutQuoteConsumer) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        owner.fail(p1, p2)
    }
}
