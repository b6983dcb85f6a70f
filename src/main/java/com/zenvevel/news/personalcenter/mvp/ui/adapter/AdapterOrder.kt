/*
 * Binds a RecyclerView list of account orders, drawing each AccountOrderEntity with one of four
 * layouts chosen by item type: 0 for VIP purchases, 1 for topic reports, 2 for source-share orders
 * and 3 for app orders. Types 2 and 3 share one layout. convert is the one entry point the library
 * calls for each row. It sends the row to a single bind method by view type and then sets the
 * invoice button for every type. Each bind method fills the same view ids from a different group
 * of entity fields, and maps a numeric status to status text, colours and the labels and
 * visibility of the tvView and tvDelete buttons.
 */
package com.zenvevel.news.personalcenter.mvp.ui.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.news.R
import com.zenvevel.news.entity.AccountOrderEntity
import java.math.BigDecimal

class AdapterOrder : BaseMultiItemQuickAdapter<AccountOrderEntity, BaseViewHolder>(emptyList()) {
    init {
        // The numbers passed to addItemType are the view types that convert switches on. Each
        // entity's item type must be one of 0 to 3 so that a layout exists for it.
        addItemType(0, R.layout.news_item_order43)
        addItemType(1, R.layout.news_item_order)
        addItemType(2, R.layout.news_item_order_source_share)
        // Types 2 and 3 inflate the same layout but are bound differently. bindApp hides the
        // struck-through price and never sets tvPriceDesc, while bindSourceShare fills both.
        addItemType(3, R.layout.news_item_order_source_share)
    }

    /**
     * Called for a fresh or a recycled holder. That is why each branch sets the visibility of
     * tvOriginalPrice, tvView and tvInvoice explicitly instead of relying on the layout defaults.
     */
    override fun convert(helper: BaseViewHolder, item: AccountOrderEntity) {
        when (helper.itemViewType) {
            0 -> {
                bindVipData(helper, item)

            }
            1 -> {
                bindReportData(helper, item)
            }
            2 -> {
                bindSourceShare(helper, item)
            }
            3 -> {
                bindApp(helper, item)
            }
        }

        // Runs after the type-specific bind, so the invoice rule is the same for all four types.
        // An existing invoice takes priority over can_invoice. For example, has_invoice 1 with
        // can_invoice 0 still shows a "查看发票" button, has_invoice 0 with can_invoice 1 shows
        // "申请开票", and any other combination hides the button. In BaseViewHolder.setGone, true
        // makes the view visible and false makes it GONE.
        if (item.has_invoice == 1) {
            helper.setText(R.id.tvInvoice, "查看发票")
            helper.setGone(R.id.tvInvoice, true)
        } else if (item.can_invoice != 1) {
           helper.setGone(R.id.tvInvoice, false)
        } else {
            helper.setText(R.id.tvInvoice, "申请开票")
            helper.setGone(R.id.tvInvoice, true)
        }
    }

    /**
     * 绑定专题报
     */
    private fun bindReportData(helper: BaseViewHolder, item: AccountOrderEntity) {
        //app原价
        helper.getView<TextView>(R.id.tvOriginalPrice).apply {
            // Assigning the flags replaces the paint's other flags rather than adding
            // strike-through to them. The price shown in tvOriginalPrice is drawn struck through
            // whenever it is visible.
            this.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        // The three ids registered here raise the adapter's child-click callback. Because their
        // labels change with status, the same id can stand for different actions: tvView is
        // "cancel" in status 1 but "delete" in status 2.
        helper.setText(R.id.tvOrderNumber, String.format("订单号：%s", item.order_num)) //订单号
            .setText(R.id.tvTime, TimeUtil.changeTimeFormat(item.create_time ?: "")) //时间
            .addOnClickListener(R.id.tvView, R.id.tvDelete, R.id.tvInvoice)
        // Title precedence runs from application_selection_names, to order_project_name, to
        // commodity_name. The first two use the deposit_1 label for the price, and only the
        // commodity fallback uses amount_1.
        if (!item.application_selection_names.isNullOrBlank()) {//专题报
            //标题
            helper.setText(R.id.tvTitle, item.application_selection_names) //标题
                .setText(R.id.tvPriceDesc, mContext.getString(R.string.deposit_1))
        } else {
            if (!item.order_project_name.isNullOrBlank()) {
                helper.setText(R.id.tvTitle, item.order_project_name) //标题
                    .setText(R.id.tvPriceDesc, mContext.getString(R.string.deposit_1))
            } else {
                helper.setText(R.id.tvTitle, item.commodity_name) //标题
                    .setText(R.id.tvPriceDesc, mContext.getString(R.string.amount_1))
            }
        }


        // The String? equals extension is null-safe, so two equal prices, or no discounted price
        // at all, show a single price with no struck-through one. For example, "99"/"99" shows ￥99
        // only, while "79"/"99" shows ￥79 with ￥99 struck through.
        if (item.online_payment_price.equals(item.origin_price) || item.online_payment_price.isNullOrBlank()) {
            helper.setText(R.id.tvDiscountPrice, "￥" + item.origin_price) //折扣价
                .setGone(R.id.tvOriginalPrice, false)
        } else {
            helper.setText(R.id.tvDiscountPrice, "￥" + item.online_payment_price) //折扣价
                .setText(R.id.tvOriginalPrice, "￥" + item.origin_price) //商品原价
                .setGone(R.id.tvOriginalPrice, true)
            // A discounted price with an empty or null original price still hides the
            // struck-through view. This overrides the setGone(true) from the chain just above.
            if (item.origin_price.isNullOrEmpty()) {
                helper.setGone(R.id.tvOriginalPrice, false)
            }
        }

        // The last drawable argument follows the same field precedence as the title. A non-blank
        // application_selection_names gives icon_oder_application, then a blank order_project_name
        // gives default_picture, and otherwise icon_oder_default is used.
        GlideUtil.display(mContext, item.title_page_pic_file ?: "", helper.getView(R.id.ivPic),
                if (!item.application_selection_names.isNullOrBlank()) R.mipmap.icon_oder_application else if (item.order_project_name.isNullOrBlank()) R.drawable.default_picture else R.mipmap.icon_oder_default)
        // An article_status of 5 takes priority over any payment status: the row shows the removed
        // text, hides tvView and offers only delete. Other article statuses fall through to
        // order_online_status. Any value outside 1 to 4 sets none of these views in this method.
        when (item.article_status) { //5：已下架
            5 ->
                helper.setText(R.id.payStateTv, mContext.getString(R.string.pay_have_removed))  //支付状态和状态按钮文字
                    .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_tv_aux))    //状态按钮是否显示，按钮颜色
                    .setGone(R.id.tvView, false)
                    .setText(R.id.tvDelete, mContext.getString(R.string.del))      //状态按钮是否显示，按钮文字
                    .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_tv_aux))    //状态按钮是否显示，按钮颜色
            else ->
                when (item.order_online_status) {
                    // Status 1 offers cancel on tvView and pay on tvDelete, with tvDelete coloured
                    // as the main action.
                    1 ->
                        helper.setText(R.id.payStateTv, mContext.getString(R.string.wait_pay))
                            .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_main_pink))
                            .setGone(R.id.tvView, true)
                            .setText(R.id.tvView, mContext.getString(R.string.cancel_order))
                            .setText(R.id.tvDelete, mContext.getString(R.string.go_pay))
                            .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_main_blue))
                    // Status 2 moves delete onto tvView and puts reorder on tvDelete. tvView is
                    // also recoloured to the auxiliary colour here.
                    2 ->
                        helper.setText(R.id.payStateTv, mContext.getString(R.string.pay_out_time))
                            .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_main_pink))
                            .setGone(R.id.tvView, true)
                            .setTextColor(R.id.tvView, mContext.resources.getColor(R.color.color_tv_aux))
                            .setText(R.id.tvView, mContext.getString(R.string.del))  //删除
                            .setText(R.id.tvDelete, mContext.getString(R.string.reorder)) //重新下单
                            .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_main_blue))
                    // Status 3 hides tvView, leaving only a muted delete button.
                    3 ->
                        helper.setText(R.id.payStateTv, mContext.getString(R.string.pay_have_cancel))
                            .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_tv_aux))
                            .setGone(R.id.tvView, false)
                            .setText(R.id.tvDelete, mContext.getString(R.string.del))
                            .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_tv_aux))
                    // Status 4 offers the customer-service action on tvView and a muted delete on
                    // tvDelete.
                    4 ->
                        helper.setText(R.id.payStateTv, mContext.getString(R.string.have_complete))
                            .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_main_blue))
                            .setGone(R.id.tvView, true)
                            .setText(R.id.tvView, mContext.getString(R.string.call_to_customer_service))
                            .setText(R.id.tvDelete, mContext.getString(R.string.del))
                            .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_tv_aux))
                }
        }
    }

    /**
     * 绑定VIP数据
     */
    private fun bindVipData(holder: BaseViewHolder, data: AccountOrderEntity) {
        //app原价
        holder.getView<TextView>(R.id.tvOriginalPrice).apply {
            this.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        // VIP rows read the purchase_* and order_time fields instead of the order_* fields used by
        // bindReportData. Null order numbers and times are passed on as empty strings. Both prices
        // are always set here, and tvOriginalPrice visibility is left unchanged by this method.
        holder.setText(R.id.tvOrderNumber, String.format("订单号：%s", data.purchase_order ?: ""))
            .setText(R.id.tvTime, TimeUtil.changeTimeFormat(data.order_time ?: ""))
            .addOnClickListener(R.id.tvView, R.id.tvDelete, R.id.tvInvoice)
            .setText(R.id.tvTitle, data.purchase_title)
            .setText(R.id.tvPriceDesc, mContext.getString(R.string.amount_1))
            .setText(R.id.tvDiscountPrice, data.purchase_money.addPrefixAndSuffix("￥")) //折扣价
            .setText(R.id.tvOriginalPrice, data.purchase_price.addPrefixAndSuffix("￥")) //商品原价
        // Always uses vip123123 as the drawable argument, whatever the row contains.
        GlideUtil.display(mContext, data.title_page_pic_file ?: "", holder.getView(R.id.ivPic), R.mipmap.vip123123)
        // Same 1 to 4 status mapping as bindReportData. VIP rows have no article_status check, so
        // status alone decides the buttons.
        when (data.order_online_status) {
            1 -> holder.setText(R.id.payStateTv, mContext.getString(R.string.wait_pay))
                    .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_main_pink))
                    .setGone(R.id.tvView, true)
                    .setText(R.id.tvView, mContext.getString(R.string.cancel_order))
                    .setText(R.id.tvDelete, mContext.getString(R.string.go_pay))
                    .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_main_blue))
            2 -> holder.setText(R.id.payStateTv, mContext.getString(R.string.pay_out_time))
                    .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_main_pink))
                    .setGone(R.id.tvView, true)
                    .setTextColor(R.id.tvView, mContext.resources.getColor(R.color.color_tv_aux))
                    .setText(R.id.tvView, mContext.getString(R.string.del))  //删除
                    .setText(R.id.tvDelete, mContext.getString(R.string.reorder)) //重新下单
                    .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_main_blue))
            3 -> holder.setText(R.id.payStateTv, mContext.getString(R.string.pay_have_cancel))
                    .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_tv_aux))
                    .setGone(R.id.tvView, false)
                    .setText(R.id.tvDelete, mContext.getString(R.string.del))
                    .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_tv_aux))
            4 -> holder.setText(R.id.payStateTv, mContext.getString(R.string.have_complete))
                    .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_main_blue))
                    .setGone(R.id.tvView, true)
                    .setText(R.id.tvView, mContext.getString(R.string.call_to_customer_service))
                    .setText(R.id.tvDelete, mContext.getString(R.string.del))
                    .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_tv_aux))
        }
        //积分 优惠券
        holder.setGone(R.id.tvYhDesc, !(data.purchase_score.orZero() == 0 && data.purchase_tickets_money.orZero().compareTo(BigDecimal.ZERO) == 0))
        // The line above shows tvYhDesc unless both purchase_score and purchase_tickets_money are
        // zero. compareTo ignores scale, so a ticket amount of 0.00 counts as zero: score 0 with
        // 0.00 hides the view, while score 10 with 0.00 shows it. The text from vipYhDesc is set
        // either way.
        holder.setText(R.id.tvYhDesc, data.vipYhDesc)


    }

    /**
     * Source-share rows treat a zero order_money as a points order. order_money is read through
     * ifBlankTo("0") and must be blank or a decimal string, because the BigDecimal constructor
     * throws NumberFormatException otherwise. For example, "" shows the label "积分：" with
     * order_score formatted with ￥ and hides ctrbt_order_price. "12.50" shows "金额：" with ￥ and
     * 12.50, plus the struck-through ctrbt_order_price.
     */
    private fun bindSourceShare(holder: BaseViewHolder, data: AccountOrderEntity) {
        holder.setText(R.id.tvOrderNumber, String.format("订单号：%s", data.order_number ?: ""))
            .setText(R.id.tvTime, data.order_date ?: "")
            .addOnClickListener(R.id.tvView, R.id.tvDelete, R.id.tvInvoice)
            .setText(R.id.tvTitle, data.order_name)
            .setText(R.id.tvOriginalPrice, data.ctrbt_order_price.addPrefixAndSuffix("￥"))
            .apply { (getView<TextView>(R.id.tvOriginalPrice)).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG }
            .setGone(R.id.tvOriginalPrice, BigDecimal(data.order_money.ifBlankTo("0")).compareTo(BigDecimal.ZERO) != 0)
            .setText(R.id.tvDiscountPrice, if (BigDecimal(data.order_money.ifBlankTo("0")).compareTo(BigDecimal.ZERO) == 0) data.order_score.toString().addPrefixAndSuffix("￥") else data.order_money.addPrefixAndSuffix("￥"))
            .setText(R.id.tvPriceDesc, if (BigDecimal(data.order_money.ifBlankTo("0")).compareTo(BigDecimal.ZERO) == 0) "积分：" else "金额：")
        // Loads the first entry of url_list, or an empty string when the list is null or empty. No
        // drawable argument is passed here.
        GlideUtil.display(mContext, data.url_list?.getOrNull(0).orEmpty(), holder.getView(R.id.ivPic))
        // Reads order_pay_status rather than order_online_status, but maps values 1 to 4 to the
        // same texts, colours and buttons as the other bind methods.
        when (data.order_pay_status) {
            1 ->
                holder.setText(R.id.payStateTv, mContext.getString(R.string.wait_pay))  //支付状态和状态按钮文字
                    .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_main_pink))    //状态按钮是否显示，按钮颜色
                    .setGone(R.id.tvView, true)
                    .setText(R.id.tvView, mContext.getString(R.string.cancel_order))      //状态按钮是否显示，按钮文字
                    .setText(R.id.tvDelete, mContext.getString(R.string.go_pay))
                    .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_main_blue))

            2 ->
                holder.setText(R.id.payStateTv, mContext.getString(R.string.pay_out_time))
                    .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_main_pink))
                    .setGone(R.id.tvView, true)
                    .setTextColor(R.id.tvView, mContext.resources.getColor(R.color.color_tv_aux))
                    .setText(R.id.tvView, mContext.getString(R.string.del))
                    .setText(R.id.tvDelete, mContext.getString(R.string.reorder))
                    .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_main_blue))
            3 ->
                holder.setText(R.id.payStateTv, mContext.getString(R.string.pay_have_cancel))
                    .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_tv_aux))
                    .setGone(R.id.tvView, false)
                    .setText(R.id.tvDelete, mContext.getString(R.string.del))      //状态按钮是否显示，按钮文字
                    .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_tv_aux))    //状态按钮是否显示，按钮颜色
            4 ->
                holder.setText(R.id.payStateTv, mContext.getString(R.string.have_complete))
                    .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_main_blue))
                    .setGone(R.id.tvView, true)
                    .setText(R.id.tvView, mContext.getString(R.string.call_to_customer_service))
                    .setText(R.id.tvDelete, mContext.getString(R.string.del))
                    .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_tv_aux))
        }
    }

    /**
     * App rows always hide the struck-through price and show order_money as the only price.
     */
    private fun bindApp(holder: BaseViewHolder, data: AccountOrderEntity) {
        holder.setText(R.id.tvOrderNumber, String.format("订单号：%s", data.order_number ?: ""))  //订单号
            .setText(R.id.tvTime, data.order_date ?: "") //时间
            .addOnClickListener(R.id.tvView, R.id.tvDelete, R.id.tvInvoice)
            .setText(R.id.tvTitle, data.order_name) //标题
            .setGone(R.id.tvOriginalPrice, false)
            .setText(R.id.tvDiscountPrice, data.order_money.addPrefixAndSuffix("￥")) //折扣价
        GlideUtil.display(mContext, data.url_list?.getOrNull(0).orEmpty(), holder.getView(R.id.ivPic))
        // Any app_status other than 1 shows the literal removed label and a muted delete button,
        // whatever the payment status. Only status 1 reaches the payment mapping below.
        if (data.app_status != 1) {
            holder.setText(R.id.payStateTv, "已下架")  //支付状态和状态按钮文字
                .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_tv_aux))    //状态按钮是否显示，按钮颜色
                .setGone(R.id.tvView, false)
                .setText(R.id.tvDelete, mContext.getString(R.string.del))      //状态按钮是否显示，按钮文字
                .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_tv_aux))    //状态按钮是否显示，按钮颜色
        } else {
            // Same order_pay_status mapping as bindSourceShare. Values outside 1 to 4 leave the
            // status views as they were.
            when (data.order_pay_status) {
                1 ->
                    holder.setText(R.id.payStateTv, mContext.getString(R.string.wait_pay))  //支付状态和状态按钮文字
                        .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_main_pink))    //状态按钮是否显示，按钮颜色
                        .setGone(R.id.tvView, true)
                        .setText(R.id.tvView, mContext.getString(R.string.cancel_order))      //状态按钮是否显示，按钮文字
                        .setText(R.id.tvDelete, mContext.getString(R.string.go_pay))
                        .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_main_blue))

                2 ->
                    holder.setText(R.id.payStateTv, mContext.getString(R.string.pay_out_time))
                        .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_main_pink))
                        .setGone(R.id.tvView, true)
                        .setTextColor(R.id.tvView, mContext.resources.getColor(R.color.color_tv_aux))
                        .setText(R.id.tvView, mContext.getString(R.string.del))
                        .setText(R.id.tvDelete, mContext.getString(R.string.reorder))
                        .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_main_blue))
                3 ->
                    holder.setText(R.id.payStateTv, mContext.getString(R.string.pay_have_cancel))
                        .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_tv_aux))
                        .setGone(R.id.tvView, false)
                        .setText(R.id.tvDelete, mContext.getString(R.string.del))      //状态按钮是否显示，按钮文字
                        .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_tv_aux))    //状态按钮是否显示，按钮颜色
                4 ->
                    holder.setText(R.id.payStateTv, mContext.getString(R.string.have_complete))
                        .setTextColor(R.id.payStateTv, mContext.resources.getColor(R.color.color_main_blue))
                        .setGone(R.id.tvView, true)
                        .setText(R.id.tvView, mContext.getString(R.string.call_to_customer_service))
                        .setText(R.id.tvDelete, mContext.getString(R.string.del))
                        .setTextColor(R.id.tvDelete, mContext.resources.getColor(R.color.color_tv_aux))
            }
        }

    }


}
