/*
 * Settles a create-order attempt that did not succeed, always resetting progress and busy state
 * first and then classifying the error.
 */
package com.zenvevel.news.main.widget

import io.flutter.plugin.common.MethodChannel

/** 明确被拒的下单直接返回拒绝；其余情况记为未确认订单。 */
internal class CreateOrderUnknownHandler(
    private val checkout: AssistantMembershipCheckout,
    private val result: MethodChannel.Result,
    private val quote: AssistantMembershipCheckout.Quote,
    private val draft: AssistantMembershipCheckout.Draft
) {
    operator fun invoke(e: Throwable? = null) {
        checkout.hideProgress(); checkout.busy = false
        // A null error, as with the default argument, never counts as a rejection and falls
        // through to the unconfirmed path.
        if (e != null && AssistantOrderFailurePolicy.definiteRejection(e)) {
            checkout.resultError(
                result,
                "membership_rejected",
                AssistantOrderFailurePolicy.message(e, "本次下单未受理")
            )
            return
        }
        // The entry is keyed by account, so a repeat failure for the same account replaces the
        // earlier account id and quote id.
        checkout.unconfirmed[quote.account] =
            AssistantMembershipCheckout.Unconfirmed(quote.accountId, draft.quoteId)
        checkout.resultError(result, "membership_order_unknown", "订单状态未确认，请先到订单中查询")
    }
}
