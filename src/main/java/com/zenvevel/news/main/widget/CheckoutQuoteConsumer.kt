/*
 * Receives a freshly fetched quote and checks it against the user's draft. On success it passes
 * the quote to the risk step, with a failure callback that routes back through this consumer's
 * fail.
 */
package com.zenvevel.news.main.widget

import io.flutter.plugin.common.MethodChannel
import io.reactivex.functions.Consumer

/** 风险确认前重新校验报价。 */
internal class CheckoutQuoteConsumer(
    private val checkout: AssistantMembershipCheckout,
    private val draft: AssistantMembershipCheckout.Draft,
    val fail: CheckoutFailure,
    private val result: MethodChannel.Result
) : Consumer<AssistantMembershipCheckout.Quote> {

    override fun accept(quote: AssistantMembershipCheckout.Quote) {
        // validate reports a mismatch by throwing, and any exception is treated as a changed
        // price, coupon or points.
        if (runCatching { checkout.validate(quote, draft) }.isFailure) {
            fail("membership_changed", "价格、优惠券或积分已变化，请重新选择"); return
        }
        checkout.showRisk(
            quote,
            draft,
            result,
            CheckoutFailureRef(this)
        )
    }
}
