/*
 * Lists nearby entries of two kinds in one RecyclerView: view type 1 uses the project layout and
 * type 2 the company layout. convert attaches the row tap, dispatches to convertProject or
 * convertCompany, then binds the navigation and call buttons present in both layouts. Taps are
 * throttled to one per 500 ms and reported through onItemClick and onCall, and company distances
 * are measured from locate.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.extension.getReal
import com.zenvevel.common.util.GPSUtils
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.ClashScaleRatingBar
import com.zenvevel.news.R
import com.zenvevel.news.qw_zhoubian.CompanyE
import com.zenvevel.news.qwcls.ZhouBianItem
import com.zenvevel.news.task.entity.AchievementMapE2
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AdapterZhouBian : BaseMultiItemQuickAdapter<ZhouBianItem, BaseViewHolder>(emptyList()) {

    var onCall: ((ZhouBianItem, position: Int) -> Unit)? = null
    var onItemClick: ((Int) -> Unit)? = null
    /**
     * Reference point for company distances; rows already shown keep their old distance until they
     * are bound again.
     */
    var locate: LatLng? = null

    init {
        // Registers a layout for view types 1 and 2, the same numbers convert switches on.
        addItemType(1, R.layout.news_capital_construction)
        addItemType(2, R.layout.news_baku_item_company_list)
    }

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: ZhouBianItem) {
        RxView.clicks(helper.itemView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // layoutPosition is read when the tap happens, so the callback gets the row's
                // current position even if items moved after binding.
                onItemClick?.invoke(helper.layoutPosition)
            }, {
                it.printStackTrace()
            })

        when (helper.itemViewType) {
            1 -> convertProject(helper, item.project)
            2 -> convertCompany(helper, item.company)
        }

        // Both layouts are searched for btnNav and btnCall here, so each must contain these ids.
        RxView.clicks(helper.getView<View>(R.id.btnNav))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Without coordinates the tap does nothing. The address comes from the project
                // when type is 1 and from the company otherwise; for example, a type 2 row passes
                // company.address.
                val latLng = item.latLng ?: return@subscribe
                val addr = when (item.type) {
                    1 -> item.project?.caddr.defaultValue("")
                    else -> item.company?.address.defaultValue("")
                }
                GPSUtils.showMapChooseView(mContext, latLng, false, addr)
            }, {
                it.printStackTrace()
            })
        RxView.clicks(helper.getView<View>(R.id.btnCall))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                onCall?.invoke(item, helper.layoutPosition)
            }, {
                it.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    private fun convertProject(helper: BaseViewHolder, item: AchievementMapE2?) {
        // A null project leaves the row's views unchanged.
        item ?: return
        helper.setText(R.id.tvTitle, item.title.defaultValue(""))
        helper.setText(R.id.tvAddress, item.caddr.defaultValue(""))
        helper.setText(R.id.tvDate, item.pub_time.defaultValue(""))
        helper.setText(R.id.tvTel, item.otel.defaultValue(""))
        helper.setText(R.id.tvDistance, item.distance.addSuffix("Km"))
        // viewLine shows for any type other than 1, and viewTel only for type 1; btnCall shows
        // only when otel is non-blank.
        helper.setGone(R.id.viewLine, item.type != 1)
        helper.setGone(R.id.viewTel, item.type == 1)
        helper.setGone(R.id.btnCall, !item.otel.isNullOrBlank())

        val url = item.slave_pic.defaultValue("")
        GlideUtil.display(
            mContext,
            url,
            helper.getView<ImageView>(R.id.img),
            R.mipmap.res_images_default
        )
        RxView.clicks(helper.getView<View>(R.id.img))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Tapping the image opens a preview only when slave_pic is non-blank.
                if (item.slave_pic.isNullOrBlank()) return@subscribe
                PicSelUtil.previewPic(mContext, item.slave_pic.defaultValue(""))
            }, {
                it.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    private fun convertCompany(helper: BaseViewHolder, item: CompanyE?) {
        item ?: return
        helper.setText(R.id.tvName, item.companyName.defaultValue(""))
        helper.setText(R.id.tvLegal, item.legal.defaultValue(""))
        helper.setText(R.id.tvScore, item.companyScore.toString())
        helper.setText(
            R.id.tvMoney,
            item.capitalMoney2.getReal("0", 2).addSuffix("万元")
        )
        helper.setText(R.id.tvTel, item.tell.defaultValue(""))
        helper.setText(R.id.tvDistance, item.getDistance(locate))
        // The call button shows only when tell is non-blank; onCall receives the whole row item,
        // not just the number.
        helper.setGone(R.id.btnCall, !item.tell.isNullOrBlank())

        helper.getView<ClashScaleRatingBar>(R.id.ratingBar).apply {
            setRating(item.companyScore)
        }
        GlideUtil.display(
            mContext,
            item.logourl.defaultValue(""),
            helper.getView(R.id.logo)
        )
    }
}
