/*
 * Turns an (account, price) pair into a checkout quote: the price string is parsed to BigDecimal
 * and converted to fen through the checkout, then the valid coupons for the id and that amount are
 * fetched. The unwrapped coupon list goes with the price data to FetchQuoteMapper.
 */
package com.zenvevel.news.main.widget

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.news.coupon.CouponUsageValidListR
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.entity.VipPriceE
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal class PriceQuoteMapper(
    val checkout: AssistantMembershipCheckout, val id: Int,
    val expected: String
) : Function<Pair<RankingE, VipPriceE>, ObservableSource<AssistantMembershipCheckout.Quote>> {
    override fun apply(pair: Pair<RankingE, VipPriceE>): ObservableSource<AssistantMembershipCheckout.Quote> {
        val (account, price) = pair
        // A missing or unparsable price, a negative fen value or a blank title throws, which fails
        // the stream instead of producing a quote.
        val money = price.price?.toBigDecimalOrNull() ?: throw IllegalArgumentException("price")
        val fen = checkout.fen(money)
        require(fen >= 0 && !price.price_title.isNullOrBlank())
        return checkout.couponApi.queryVipCouponUsageValidList(
            CouponUsageValidListR(id, money)
        ).map(NetResponseFunc())
            .map(NetListExtFunc())
            .map(FetchQuoteMapper(this, money, fen, price, account))
    }
}
