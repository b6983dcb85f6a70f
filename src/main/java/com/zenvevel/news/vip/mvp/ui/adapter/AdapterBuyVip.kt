/*
 * Binds each VIP purchase plan into a list row: price, old price, discount badge, title and quota
 * lines, plus the selected or unselected background and a blocked state. convert fills every view
 * from the BuyVipE item. It uses getMoney to drop the decimals from whole-number prices. It
 * decides which quota lines to show from monthlyAiLimit, moneyEveryMonth, quotaPerAccount and
 * displayDownloads. A caller sets onClick to receive the tapped plan and its row position, and
 * blocked plans get no click handler.
 */
package com.zenvevel.news.vip.mvp.ui.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.vip.entity.BuyVipE
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class AdapterBuyVip: BaseAdapter<BuyVipE>(R.layout.news_item_buy_vip){
    /**
     * Called with the tapped item and holder.layoutPosition, read at click time; while it is null,
     * taps do nothing.
     */
    var onClick:((BuyVipE,Int)->Unit)? = null
    override fun convert(holder: BaseViewHolder, data: BuyVipE) {
        val typeface =
            Typeface.createFromAsset(mContext.assets, "fonts/Langdon.otf")
        holder.setTypeface(R.id.moneyTv,typeface)

        holder.setText(R.id.title, data.title.defaultValue(""))

        val displayMoney = getMoney(data.money)
        holder.setText(R.id.moneyTv, displayMoney)

        holder.setText(R.id.oldMoney,data.oldMoney)

        holder.setText(R.id.moneyEveryMonth,data.moneyEveryMonth)

        val monthlyLimit = data.monthlyAiLimit
        // The per-month price line and the AI quota line exclude each other: the price shows only
        // when monthlyAiLimit is null and moneyEveryMonth has non-blank text.
        holder.getView<TextView>(R.id.moneyEveryMonth).visibility =
            if (monthlyLimit != null || data.moneyEveryMonth.isNullOrBlank()) View.GONE else View.VISIBLE
        // The per-account scope note appears only together with a quota, and only when
        // quotaPerAccount is true.
        holder.getView<TextView>(R.id.quotaAccountScope).visibility =
            if (monthlyLimit == null || !data.quotaPerAccount) View.GONE else View.VISIBLE
        holder.getView<TextView>(R.id.monthlyAiQuota).apply {
            visibility = if (monthlyLimit == null) View.GONE else View.VISIBLE
            // With a limit of 30, "/月" is appended to the resource text when quotaPerMonth is
            // true, and then the last "30次" in the text is made bold. If the formatted text lacks
            // that run, lastIndexOf gives -1 and no span is set. A null limit gives null text and
            // a hidden view.
            text = monthlyLimit?.let { limit ->
                val quotaText = mContext.getString(R.string.news_vip_monthly_ai_quota, limit) +
                    if (data.quotaPerMonth) "/月" else ""
                // Bold the last occurrence of the quota count
                val boldText = "${limit}次"
                val start = quotaText.lastIndexOf(boldText)
                SpannableString(quotaText).apply {
                    if (start >= 0) {
                        setSpan(StyleSpan(Typeface.BOLD), start, start + boldText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
            }
        }
        holder.getView<TextView>(R.id.fileDownloadQuota).apply {
            visibility = if (data.displayDownloads == null) View.GONE else View.VISIBLE
            // A null value hides the line; otherwise the value goes through toInt before it is put
            // in the label.
            text = data.displayDownloads?.toInt()?.let { "下载总次数：${it}次" }
        }

        holder.setText(R.id.headerIcon,data.zheKou)
        holder.getView<TextView>(R.id.headerIcon).setBackgroundResource(data.headerImg)


        val mOldMoneyTv = holder.getView<TextView>(R.id.oldMoney)
        mOldMoneyTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG//中划线
        // The background comes from the item's own drawable ids, so a selection change shows only
        // after isSelect changes and the row is bound again.
        if (data.isSelect){
            holder.getView<ConstraintLayout>(R.id.contentLayout).setBackgroundResource(data.selectBgRes)
        }else{
            holder.getView<ConstraintLayout>(R.id.contentLayout).setBackgroundResource(data.unSelectBgRes)
        }

        // Blocked plans are dimmed to 45% opacity, disabled and have their click listener cleared,
        // so onClick is never called for them.
        holder.itemView.alpha = if (data.isBlocked) 0.45f else 1f
        holder.itemView.isEnabled = !data.isBlocked
        if (data.isBlocked) {
            holder.itemView.setOnClickListener(null)
        } else {
            // throttleFirst passes the first tap and drops further taps within 500 ms, so a double
            // tap fires onClick once; errors are only printed.
            RxView.clicks(holder.itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(
                            {
                                onClick?.invoke(data, holder.layoutPosition)
                            },
                            {
                                it.printStackTrace()
                            })
        }
    }

    /**
     * Returns the text before the first ASCII or full-width opening parenthesis, so "Gold
     * (annual)" gives "Gold ". A string without a parenthesis is returned whole.
     */
    private fun String.getRealTitle():String{
        for ((i, c) in withIndex()){
            if(c=='('||c=='（'){
                return substring(0,i)
            }
        }
        return this
    }

    /**
     * Whole-number prices lose their decimals: "12.0" gives "12" and "12.50" stays "12.50". A
     * non-numeric string is returned unchanged, and null stays null.
     */
    private fun getMoney(money: String?): String? {
        if (money == null) return null
        val value = money.toDoubleOrNull() ?: return money
        return if (value % 1.0 == 0.0) value.toInt().toString() else money
    }

}
