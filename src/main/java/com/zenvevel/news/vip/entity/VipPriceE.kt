/*
 * Holds one price plan as sent by the server and turns it into a BuyVipE card for display. Each
 * read of vipE builds a fresh card from the current fields. The AI-question and download limits
 * keep a server value only within 0 to 1,000,000, otherwise using a fixed amount per price_type.
 * Types 103 to 105 share defaults and titles with 3 to 5.
 */
package com.zenvevel.news.vip.entity

import com.zenvevel.news.R

data class VipPriceE(
    val price: String? = null,
    val price_days: Int? = null,
    val price_id: Int? = null,
    val price_org: String? = null,
    val price_title: String? = null,
    val price_type: Int? = null,
    val price_sort: Int? = null,
    val display_ai_questions: Int? = null,
    val display_file_downloads: Int? = null,
    val display_benefits: Map<String, Map<String, Int>>? = null,
){
    /**
     * Type 2 has no fixed title or default limits, so such a plan shows price_title and null
     * limits.
     */
    val isQuarterly: Boolean get() = price_type == 2

    // Server value if in range, otherwise a default per card type
    private fun monthlyAiLimit(): Int? =
        display_ai_questions?.takeIf { it in 0..1_000_000 }
            ?: when (price_type) {
                // For example, a type 3 plan whose display_ai_questions is -5 or null shows 200.
                1 -> 100
                3, 103 -> 200
                4, 104 -> 300
                5, 105 -> 400
                else -> null
            }

    /**
     * Unknown or null types fall back to price_title, or an empty string when that is null.
     */
    private fun displayTitle(): String {
        return when (price_type) {
            1 -> "个人版月卡"
            3, 103 -> "一年卡"
            4, 104 -> "两年卡"
            5, 105 -> "三年卡"
            else -> price_title.orEmpty()
        }
    }

    /**
     * quotaPerAccount is true when price_sort is 2 or the type is 103 to 105. quotaPerMonth is
     * true for every type except 1, a null type included.
     */
    val vipE get() = BuyVipE(
        headerImg = R.mipmap.icon_integral_vip_tag_02,
        title = displayTitle(),
        money = price.orEmpty(),
        zheKou = "活动期间",
        oldMoney = price_org?.takeIf { it.isNotBlank() }?.let { "原价¥$it" }.orEmpty(),
        monthlyAiLimit = monthlyAiLimit(),
        displayDownloads = display_file_downloads
            ?.takeIf { it in 0..1_000_000 }
            ?: when (price_type) {
                // For example, a type 104 plan with no server value shows 20 downloads.
                1 -> 1
                3, 103 -> 10
                4, 104 -> 20
                5, 105 -> 60
                else -> null
            },
        quotaPerAccount = price_sort == 2 || price_type in listOf(103, 104, 105),
        quotaPerMonth = price_type != 1,
    )
}
