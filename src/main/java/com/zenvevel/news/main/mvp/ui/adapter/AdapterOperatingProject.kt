/*
 * Binds each AchievementMapE as a project row. The title and area pass through ifBlankTo with
 * "--", the length gets a 米 suffix and the distance a km suffix, and the picture loads only when
 * pic_url has text.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.AchievementMapE

class AdapterOperatingProject() : BaseAdapter<AchievementMapE>(R.layout.news_item_representative_project) {


    override fun convert(helper: BaseViewHolder, item: AchievementMapE) {
        helper.setText(R.id.tvTitle, item.projectname.ifBlankTo("--"))
            .setText(R.id.tvLength, "长度:${item.length}米")
            .setText(R.id.tvDistance, "${item.distance}km")
            .setText(R.id.tvAddress, item.area.ifBlankTo("--"))


        // A null or blank URL hides ivPic through setGone, and a URL with text shows it again,
        // because a recycled view may still be hidden from an earlier bind.
        if (item.pic_url.isNullOrBlank())
            helper.setGone(R.id.ivPic, false)
        else {
            helper.setGone(R.id.ivPic, true)
            GlideUtil.display(mContext, item.pic_url ?: "", helper.getView(R.id.ivPic),R.mipmap.icon_home_img_default)
        }

    }
}
