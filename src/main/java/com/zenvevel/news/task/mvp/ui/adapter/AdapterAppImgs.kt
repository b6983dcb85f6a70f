package com.zenvevel.news.task.mvp.ui.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.view.mvp.ui.activity.PicturePreviewActivity
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.news.R
import me.jessyan.autosize.utils.AutoSizeUtils

class AdapterAppImgs(list: List<String>) : BaseAdapter<String>(R.layout.news_item_app_app_img, list.toMutableList()) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val ivImg = helper.getView<RoundImageView>(R.id.img)
        GlideUtil.display(mContext, item, ivImg)
        // Casts require mContext to be an Activity and data to be an ArrayList. The preview
        // receives the whole list and opens at the tapped position.
        ivImg.setOnClickListener { mContext.startActivity(PicturePreviewActivity.newIntent(mContext as Activity, data as ArrayList<String>, helper.layoutPosition)) }
        // The first image gets 15dp left and 10dp right margins, and the last gets a 15dp right
        // margin. Middle images get a 10dp right margin. A single-image list only takes the first branch.
        if (helper.layoutPosition == 0) {
            DeviceUtil.setMargins(helper.itemView, AutoSizeUtils.dp2px(mContext, 15f), 0, AutoSizeUtils.dp2px(mContext, 10f), 0)
        } else if (helper.layoutPosition == data.size - 1) {
            DeviceUtil.setMargins(helper.itemView, 0, 0, AutoSizeUtils.dp2px(mContext, 15f), 0)
        } else {
            DeviceUtil.setMargins(helper.itemView, 0, 0, AutoSizeUtils.dp2px(mContext, 10f), 0)
        }
    }
}
