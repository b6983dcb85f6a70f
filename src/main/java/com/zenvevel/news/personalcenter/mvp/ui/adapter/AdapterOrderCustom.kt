/*
 * Shows one image per row, loading each string item into myImageView through GlideUtil.display
 * with 0 as its last argument.
 */
package com.zenvevel.news.personalcenter.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R

class AdapterOrderCustom : BaseAdapter<String>(R.layout.news_item_img) {

    override fun convert(helper: BaseViewHolder, item: String) {
        GlideUtil.display(mContext, item, helper.getView<ImageView>(R.id.myImageView), 0)
    }
}
