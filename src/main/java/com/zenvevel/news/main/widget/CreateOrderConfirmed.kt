/*
 * Callback that passes the quote's account to AssistantMembershipQuotaSync.onMembershipConfirmed
 * when invoked.
 */
package com.zenvevel.news.main.widget

internal class CreateOrderConfirmed(
    private val quote: AssistantMembershipCheckout.Quote
) : () -> Unit {
    override fun invoke() {
        AssistantMembershipQuotaSync.onMembershipConfirmed(quote.account)
    }
}
