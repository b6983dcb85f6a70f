/*
 * Holds one contribution row with its account, discount and order fields, and derives two display
 * values from them. jf turns discount_price into a plain number string scaled by 100, and
 * statusString maps the numeric status to a label. Two type aliases let the same row class serve
 * under other names.
 */
package com.zenvevel.news.sourceshare

import com.zenvevel.common.extension.ifBlankTo

import java.math.BigDecimal

/**
 * Only contribute_id, contribute_account_id_un and contribute_default_order_tips lack defaults, so
 * every construction must supply them.
 */
data class QueryVipContributePrice(
    val contribute_id: Int,
    val contribute_account_id_un: Int,
    val contribute_title: String? = null,
    val contribute_type_text: String? = null,
    val contribute_tender: String? = null,
    val contribute_open: String? = null,
    val contribute_status: Int? = null,
    val contribute_score: Int? = null,
    val contribute_ts: Long? = null,
    val contribute_load_counts: Long? = null,
    val contribute_price: String? = null,
    val contribute_tender_jsn: String? = null,
    val contribute_open_jsn: String? = null,
    val contribute_pic: String? = null,
    val contribute_seq: Int? = null,
    val contribute_order_gift: Int? = null,
    val contribute_score_deduction: BigDecimal? = null,
    val contribute_vip_price: String? = null,
    val contribute_desc: String? = null,
    val contribute_buy_score: Int? = null,
    val contribute_order_tips: String? = null,
    val account_name: String? = null,
    val account_nick_name: String? = null,
    val contribute_time: String? = null,
    val discount_price: String? = null,
    val ctrbt_discount_disct_type: Int? = null,
    val ctrbt_discount: String? = null,
    val ctrbt_discount_disct_id: Int? = null,
    val ctrbt_order_price: String? = null,
    val order_money: String? = null,
    val order_score: Int? = null,
    val order_counts: Int? = null,
    val contribute_default_order_tips: String,
    val url_list: List<String>? = null
) {
    val jf: String
        get() {
            return try {
                // For example, "1.50" becomes 150.00, stripTrailingZeros gives 1.5E+2, and
                // toPlainString prints "150", so no exponent form reaches the caller.
                BigDecimal(discount_price.ifBlankTo("0")).multiply(BigDecimal(100)).stripTrailingZeros().toPlainString()
            } catch (e: Exception) {
                // A price that BigDecimal cannot parse throws NumberFormatException, which is
                // caught here rather than reaching the reader of jf.
                e.printStackTrace()
                // This fallback always evaluates to "0".
                BigDecimal(0).multiply(BigDecimal(100)).stripTrailingZeros().toPlainString()
            }
        }

    // contribute_status: 2 是采纳，3 是未采纳，其余为未处理
    val statusString: String
        get() {
            return when {
                contribute_status == null -> "未处理"
                contribute_status == 2 -> "采纳"
                contribute_status == 3 -> "未采纳"
                else -> "未处理"
            }
        }
}

/** The contribute list, price list and purchased calls all answer with QueryVipContributePrice rows. */
typealias QueryVipContributePriceE = QueryVipContributePrice
typealias QueryVipPurchasedContributeE = QueryVipContributePrice
