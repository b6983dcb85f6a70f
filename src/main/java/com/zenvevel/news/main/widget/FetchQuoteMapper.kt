/*
 * Builds a Quote from the coupon response, reading only the first entry's valid list. Each coupon
 * is filtered, turned into a discount capped at the price, and kept with a fallback name. The
 * member supplies the points, clamped at zero, and two upgrade flags that are false when there is
 * no member.
 */
package com.zenvevel.news.main.widget

import com.zenvevel.news.coupon.CouponUsageValidList
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.entity.VipPriceE
import io.reactivex.functions.Function
import java.math.BigDecimal

/** 把可用优惠券整理进报价。 */
internal class FetchQuoteMapper(
    private val owner: PriceQuoteMapper,
    private val price: BigDecimal,
    private val priceFen: Int,
    private val product: VipPriceE,
    private val member: RankingE?
) : Function<List<CouponUsageValidList>, AssistantMembershipCheckout.Quote> {
    override fun apply(response: List<CouponUsageValidList>): AssistantMembershipCheckout.Quote {
        val checkout = owner.checkout
        val seen = mutableSetOf<Int>()
        val coupons = response.firstOrNull()?.valid_list.orEmpty()
            .mapNotNull { coupon ->
                val threshold = coupon.coupon_full ?: BigDecimal.ZERO
                // A coupon without cash is dropped before its id is recorded in seen.
                val value = coupon.coupon_cash ?: return@mapNotNull null
                // seen.add runs only for positive ids and before the later checks, so a coupon
                // dropped for its threshold or value still blocks later coupons with the same id.
                // Type 3 alone may have a value above the price.
                if (coupon.coupon_usage_id <= 0 || !seen.add(coupon.coupon_usage_id) || threshold > price
                    || value <= BigDecimal.ZERO
                    || coupon.coupon_type !in 1..3 || coupon.coupon_type != 3 && value > price) {
                    return@mapNotNull null
                }
                // A getRealMoney result above the price is capped by min, and a fen result of 0 or
                // above priceFen, or an exception in either call, drops the coupon.
                val discount = runCatching {
                    checkout.fen(coupon.getRealMoney(price).min(price))
                }.getOrNull()?.takeIf { it in 1..priceFen } ?: return@mapNotNull null
                AssistantMembershipCheckout.Coupon(
                    coupon.coupon_usage_id,
                    coupon.coupon_pkg_name.orEmpty().ifBlank { "优惠券" },
                    discount
                )
            }
        return AssistantMembershipCheckout.Quote(
            owner.expected,
            owner.id,
            product,
            priceFen,
            (member?.grade_score ?: 0).coerceAtLeast(0),
            coupons,
            creditEligible = member?.requiresUpgradeQuote() == true,
            requiresEligibleUpgrade = member?.requiresEligibleUpgrade() == true
        )
    }
}
