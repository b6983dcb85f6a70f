/*
 * Combines ranking rows and the price list into the first member, which may be null, and the
 * single price entry of the requested type. It throws when the member blocks the upgrade or
 * already has that type active.
 */
package com.zenvevel.news.main.widget

import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.entity.VipPriceE
import io.reactivex.functions.BiFunction

internal class FetchPairFunction(
    private val type: Int
) : BiFunction<List<RankingE>, List<VipPriceE>, Pair<RankingE?, VipPriceE>> {
    override fun apply(rows: List<RankingE>, list: List<VipPriceE>): Pair<RankingE?, VipPriceE> {
        val member = rows.firstOrNull()
        // A non-null block reason becomes the exception message.
        member?.upgradeBlockReason(type)?.let { throw IllegalArgumentException(it) }
        // With no member the active list is empty, so this check passes.
        require(type !in (member?.activePriceTypes() ?: emptyList()))
        // single throws if zero or several prices have this type.
        return member to list.single { it.price_type == type }
    }
}
