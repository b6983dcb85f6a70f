/*
 * Failure callback that ends a checkout attempt by hiding progress, clearing the busy flag and
 * replying with the given code and text as a channel error.
 */
package com.zenvevel.news.main.widget

import io.flutter.plugin.common.MethodChannel

/** 失败时先释放锁，再走普通结果链路。 */
internal class CheckoutFailure(
    private val checkout: AssistantMembershipCheckout,
    private val result: MethodChannel.Result
) : (String, String) -> Unit {
    override fun invoke(code: String, text: String) {
        checkout.hideProgress(); checkout.busy = false
        checkout.resultError(result, code, text)
    }
}
