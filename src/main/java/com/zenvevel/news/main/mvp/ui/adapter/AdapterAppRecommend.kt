/*
 * Binds a recommended-app row: the app's name and description as text, its icon loaded through
 * GlideUtil, and a divider under every row but the last.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.AppApplicationEntity

class AdapterAppRecommend :
    BaseAdapter<AppApplicationEntity>(R.layout.news_item_app_recommend) {
    override fun convert(helper: BaseViewHolder, item: AppApplicationEntity) {

        helper.setText(R.id.tvTitle, item.application_name).setText(R.id.tvDes, item.application_desc)
        GlideUtil.display(mContext, item.application_icon_file , helper.getView<ImageView>(R.id.ivPic))
        // setGone shows the view when true, so with 3 items positions 0 and 1 show the divider and
        // position 2 hides it.
        helper.setGone(R.id.viewLine, helper.layoutPosition != mData.size - 1)

    }


}
