/*
 * Adds an upgrade quote to a checkout quote. When the quote isn't credit eligible and no quote id
 * was given, it passes through unchanged; otherwise the upgrade quote for the price type and id is
 * fetched, unwrapped and applied with UpgradeQuoteApplier.
 */
package com.zenvevel.news.main.widget

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class UpgradeQuoteStep(
    val checkout: AssistantMembershipCheckout, val quoteId: String, val type: Int
) : Function<AssistantMembershipCheckout.Quote, ObservableSource<AssistantMembershipCheckout.Quote>> {
    override fun apply(q: AssistantMembershipCheckout.Quote): ObservableSource<AssistantMembershipCheckout.Quote> {
        if (!q.creditEligible && quoteId.isEmpty()) return Observable.just(q)
        return checkout.vip.queryVipUpgradeQuote(
            mapOf("price_type" to type, "upgrade_quote_id" to quoteId)
        ).map(NetResponseFunc())
            .map(NetListExtFunc())
            .map(UpgradeQuoteApplier(this, q))
    }
}
