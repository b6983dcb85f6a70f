/*
 * Expects exactly one upgrade row, since single() throws otherwise, and converts it for the
 * account, type, price and quote id; a null conversion throws, and the result is attached as the
 * quote's upgrade.
 */
package com.zenvevel.news.main.widget

import com.zenvevel.news.vip.entity.VipUpgradeQuote
import io.reactivex.functions.Function

internal class UpgradeQuoteApplier(
    val step: UpgradeQuoteStep, val q: AssistantMembershipCheckout.Quote
) : Function<List<VipUpgradeQuote>, AssistantMembershipCheckout.Quote> {
    override fun apply(rows: List<VipUpgradeQuote>): AssistantMembershipCheckout.Quote {
        val quote = rows.single().forCheckout(
            q.accountId, step.type, q.priceFen, q.requiresEligibleUpgrade, step.quoteId
        ) ?: throw IllegalArgumentException("升级抵扣报价无效")
        return q.copy(upgrade = quote)
    }
}
