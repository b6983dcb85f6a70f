/*
 * Binds mini app entries with a name and an icon, using icon_task_program_logo as the default
 * image, and gives only the last row a 15dp end margin.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.AppAppletEntity
import me.jessyan.autosize.utils.AutoSizeUtils

class AdapterMiniApp() : BaseAdapter<AppAppletEntity>(R.layout.news_item_app_mini) {

    override fun convert(helper: BaseViewHolder, item: AppAppletEntity) {
        helper.itemView.layoutParams = (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The position is compared with data.lastIndex on each bind, so a recycled view loses
            // the margin once it is bound away from the end.
            marginEnd = if (helper.layoutPosition == data.lastIndex) AutoSizeUtils.dp2px(mContext, 15f) else 0
        }

        helper.setText(R.id.tvName, item.applet_name)
        GlideUtil.display(mContext, item.applet_icon_file, helper.getView(R.id.ivPic),R.mipmap.icon_task_program_logo)

    }
}
