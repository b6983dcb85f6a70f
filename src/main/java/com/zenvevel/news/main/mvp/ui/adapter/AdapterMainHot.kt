/*
 * Feeds hot words to a Banner: the adapter starts with an empty list, onCreateHolder inflates
 * news_item_main_hot into a BannerViewHolder, and onBindView writes each item's article_hot_word
 * into that holder's tvHot.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.view.ViewGroup
import com.zenvevel.news.R
import com.zenvevel.news.entity.HotWordE
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class AdapterMainHot : BannerAdapter<HotWordE, BannerViewHolder>(listOf()) {


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val itemView = BannerUtils.getView(parent!!, R.layout.news_item_main_hot)
        return BannerViewHolder(itemView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: HotWordE?, position: Int, size: Int) {
        holder!!.tvHot.text = data!!.article_hot_word
    }


}
