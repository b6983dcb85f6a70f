/*
 * Binds one company record to a card row: text fields, a rating bar, a logo loaded through
 * GlideUtil and a tag flow layout. merchant_status decides whether the status description, tip and
 * edit button show. A tap on the edit button goes to onEditClick, which the owning screen assigns.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.ClashScaleRatingBar
import com.zenvevel.common.widget.FlowTvLayout
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.MyCompany
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.utils.DeviceUtils
import java.util.concurrent.TimeUnit

class AdapterMyCompany : BaseAdapter<MyCompany>(R.layout.news_qw_item_my_company) {

    /**
     * Receives the bound item when the edit button is tapped; while null, the tap has no effect.
     */
    var onEditClick: ((MyCompany) -> Unit)? = null

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MyCompany) {
        helper.setText(R.id.tvName, item.name)
        helper.setText(R.id.tvLegal, item.merchant_owner.defaultValue(""))
        helper.setText(R.id.tvScore, item.merchant_score.toString())
        helper.setText(
            R.id.tvMoney,
            item.merchant_capital.addSuffix("万元")
        )
        helper.setText(R.id.tvDate, item.merchant_date.defaultValue(""))
        helper.setText(R.id.tvTel, item.merchant_contact_phone.defaultValue(""))
        helper.setText(R.id.tvCode, item.merchant_code.defaultValue(""))
        helper.setText(R.id.tvDesc, item.merchant_status_desc.defaultValue(""))
        // setGone shows the view when its condition is true, so these three views appear only for
        // merchant_status 3 and are hidden for every other status.
        helper.setGone(R.id.tvDesc, item.merchant_status == 3)
        helper.setGone(R.id.viewTip, item.merchant_status == 3)
        helper.setGone(R.id.btnEdit, item.merchant_status == 3)
        // Visibility follows merchant_tags, but the content comes from tags; when tags is null, a
        // recycled row keeps whatever tags it showed before.
        helper.setGone(R.id.flowTvLayout, !item.merchant_tags.isNullOrBlank())
        helper.setText(R.id.tvStatus, item.statusStr)
        helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, item.statusColor))
        item.tags?.let { helper.getView<FlowTvLayout>(R.id.flowTvLayout).setNewData(it) }

        // throttleFirst lets the first tap through and drops further taps within 500 ms. The
        // number dialed is the kf_tel string resource, not the record's own phone.
        RxView.clicks(helper.getView<View>(R.id.btnTel))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DeviceUtils.openDial(mContext, mContext.getString(R.string.kf_tel))
            }, {
                it.printStackTrace()
            })

        helper.getView<ClashScaleRatingBar>(R.id.ratingBar).apply {
            setRating(item.merchant_score)
        }
        GlideUtil.display(
            mContext,
            item.merchant_store_file_urls?.getOrNull(0).defaultValue(""),
            helper.getView(R.id.logo),
            R.mipmap.images_default
        )
        RxView.clicks(helper.getView<View>(R.id.btnEdit))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                onEditClick?.invoke(item)
            }, {
                it.printStackTrace()
            })
    }
}
