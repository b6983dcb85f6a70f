/*
 * Describes one purchasable VIP option for display, with its price text, optional limits, selected
 * and unselected backgrounds, and a derived blocked flag.
 */
package com.zenvevel.news.vip.entity

import com.zenvevel.news.R

data class BuyVipE(val headerImg: Int,
                   val title: String,
                   val money: String,
                   val zheKou: String? = null,
                   val oldMoney: String? = null,
                   val moneyEveryMonth: String? = null,
                   val monthlyAiLimit: Int? = null,
                   val displayDownloads: Int? = null,
                   val quotaPerAccount: Boolean = false,
                   val quotaPerMonth: Boolean = false //是否是每月限量，默认为false
) {
    /**
     * Declared in the body, so isCurrent, blockReason and isSelect are left out of equals,
     * hashCode, copy and toString.
     */
    var isCurrent: Boolean = false
    var blockReason: String? = null
    var isSelect: Boolean = false

    val selectBgRes = R.drawable.news_bg_vip_buy_select
    val unSelectBgRes = R.drawable.news_bg_vip_buy_unselect

    /**
     * Either condition alone blocks: isCurrent false with a non-null blockReason still gives true.
     */
    val isBlocked get() = isCurrent || blockReason != null
}
