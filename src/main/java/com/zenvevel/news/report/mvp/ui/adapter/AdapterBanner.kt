/*
 * Feeds advertisement items into a banner carousel: onCreateHolder builds each page as a full-size
 * ImageView stretched with FIT_XY, and onBindView loads the item's picture into it.
 */
package com.zenvevel.news.report.mvp.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.view.entity.AdvertItemE
import com.zenvevel.news.R
import com.youth.banner.adapter.BannerAdapter

class AdapterBanner : BannerAdapter<AdvertItemE, BannerViewHolder>(listOf()) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        imageView.layoutParams = ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)
    }

    /**
     * Uses only the first ad_pic_files entry; a null or empty list passes an empty string to
     * GlideUtil.display together with the bg_home_banner mipmap.
     */
    override fun onBindView(holder: BannerViewHolder?, data: AdvertItemE, position: Int, size: Int) {
        GlideUtil.display(holder!!.itemView.context, data.ad_pic_files?.let { if (it.isEmpty()) "" else data.ad_pic_files!![0]
        } ?: "", holder.imageView, R.mipmap.bg_home_banner)
    }

}
