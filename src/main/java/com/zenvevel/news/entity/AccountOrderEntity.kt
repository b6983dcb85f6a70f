/*
 * A parcelable row of the order list that also acts as a multi-type list item. getItemType chooses
 * the row kind from whichever id is set, and it tests purchase_id, then ctrbt_order_id, then
 * app_order_id. vipYhDesc builds the text for a VIP purchase's deductions. The two status fields
 * are vars so a row can be updated in place, and @Parcelize generates the parcel code.
 */
package com.zenvevel.news.entity

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.android.parcel.Parcelize
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * One row of the account's order list (queryAccountOrder). The list mixes VIP purchases
 * (purchase_*), report, design and application orders, resource-share orders (ctrbt_*, order_*)
 * and app orders (app_*); the row type follows the id that the order carries.
 */
@Parcelize
data class AccountOrderEntity(
    val account_order_id: Int = 0,
    val account_order_type: Int = 0,
    val order_num: String? = null,
    val create_time: String? = null,
    var order_online_status: Int? = null,
    val article_status: Int? = null,
    val article_id_union: Int? = null,
    val commodity_name: String? = null,
    val online_payment_price: String? = null,
    val origin_price: String? = null,
    val discount_end_time: String? = null,
    val title_page_pic_file: String? = null,
    val pay_dedution_score: Int? = null,
    val lecture_id: Int? = null,
    val lecture_define_id: Int? = null,
    val design_id: Int? = null,
    val order_project_name: String? = null,
    val order_design_desc: String? = null,
    val order_design_pic_files: List<String>? = null,
    val contact_name: String? = null,
    val contact_phone: String? = null,
    val application_id: Int? = null,
    val application_selections: String? = null,
    val application_selection_names: String? = null,
    val application_desc: String? = null,
    val application_reference_price: String? = null,
    val purchase_id: Int? = null,
    val purchase_order: String? = null,
    val purchase_title: String? = null,
    val purchase_money: String? = null,
    val purchase_price: String? = null,
    val purchase_score: Int? = null,
    val purchase_type: Int? = null,
    val purchase_tickets_money: BigDecimal? = null,
    val order_time: String? = null,
    val ctrbt_order_id: Int = 0,
    val ctrbt_order_contribute_id_un: Int = 0,
    val ctrbt_order_price: String? = null,
    val app_order_id: Int = 0,
    val app_order_app_id_un: Int = 0,
    val app_status: Int? = null,
    val order_number: String? = null,
    val order_date: String? = null,
    val order_name: String? = null,
    val order_money: String? = null,
    val order_score: Int = 0,
    var order_pay_status: Int? = null,
    val url_list: List<String>? = null,
    val has_invoice: Int? = null,
    val can_invoice: Int? = null,
    val receipt_id: Int = 0
) : MultiItemEntity, Parcelable {
    /**
     * 0 VIP purchase, 2 resource share, 3 app, 1 report, design and application orders.
     */
    override fun getItemType(): Int = when {
        // purchase_id is nullable, so null and 0 both mean "not a VIP purchase". The order of the
        // branches decides ties: a row with both purchase_id and ctrbt_order_id set counts as type
        // 0.
        purchase_id != null && purchase_id != 0 -> 0
        // The two non-null ids default to 0, so a field missing from the response falls through to
        // the next branch and ends at 1.
        ctrbt_order_id != 0 -> 2
        app_order_id != 0 -> 3
        else -> 1
    }

    /**
     * The coupon and points deductions of a VIP purchase; 100 points make one yuan.
     */
    val vipYhDesc: String
        get() {
            // Each deduction is added only when it is nonzero. With both missing the result is "",
            // and with one the result has no separator.
            val parts = ArrayList<String>()
            val coupon = purchase_tickets_money ?: BigDecimal.ZERO
            // compareTo ignores scale, so 0.00 counts as zero here, where equals would not.
            if (coupon.compareTo(BigDecimal.ZERO) != 0) parts.add("优惠券抵扣${coupon.toPlainString()}元")
            val score = purchase_score ?: 0
            // Points are divided by 100 at scale 2 with HALF_UP. For example, 250 gives 2.50 and 1
            // gives 0.01.
            if (score != 0) parts.add("积分抵扣${BigDecimal(score).divide(BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString()}元")
            // With a coupon of 5.00 and 250 points, the text is the coupon part, then a full-width
            // comma, then the points part showing 2.50.
            return parts.joinToString("，")
        }
}
