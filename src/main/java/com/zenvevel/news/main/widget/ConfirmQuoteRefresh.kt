/*
 * Success consumer for the confirmation refetch, where the new quote must still pass validation
 * against the draft before the order is created.
 */
package com.zenvevel.news.main.widget

import io.reactivex.functions.Consumer

internal class ConfirmQuoteRefresh(
    private val owner: ConfirmDialogListener
) : Consumer<AssistantMembershipCheckout.Quote> {
    override fun accept(quote: AssistantMembershipCheckout.Quote) {
        // A throwing validate means the quote no longer matches the draft.
        if (runCatching { owner.checkout.validate(quote, owner.draft) }.isFailure) {
            owner.fail("membership_changed", "价格、优惠券或积分已变化，请重新选择"); return
        }
        owner.checkout.createOrder(quote, owner.draft, owner.result, owner.fail)
    }
}
