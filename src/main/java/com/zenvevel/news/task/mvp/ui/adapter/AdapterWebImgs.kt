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

class AdapterWebImgs(list: List<String>): BaseAdapter<String>(R.layout.news_item_app_web_img, list.toMutableList()) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val img = helper.getView<RoundImageView>(R.id.img)
        GlideUtil.display(mContext, item, img)
        img.setOnClickListener {
            // This needs an Activity context and an ArrayList-backed data list, or the casts
            // throw. The tapped position is passed so the preview opens on that image.
            mContext.startActivity(PicturePreviewActivity.newIntent(mContext as Activity, data as ArrayList<String>, helper.layoutPosition))
        }

        // The first image gets 15dp start and 10dp end margins, and the last gets a 15dp end
        // margin. Middle images get a 10dp end margin. With a single image, only the first branch runs.
        if (helper.layoutPosition == 0) {
            DeviceUtil.setMargins(helper.itemView, AutoSizeUtils.dp2px(mContext, 15f), 0, AutoSizeUtils.dp2px(mContext, 10f), 0)
        } else if (helper.layoutPosition == data.size - 1) {
            DeviceUtil.setMargins(helper.itemView, 0, 0, AutoSizeUtils.dp2px(mContext, 15f), 0)
        } else {
            DeviceUtil.setMargins(helper.itemView, 0, 0, AutoSizeUtils.dp2px(mContext, 10f), 0)
        }
    }
}
