/*
 * Binds one TeamProject to a performance row. Name, description and extra info go to text views,
 * and the comma-separated img field becomes the PhotoPicker's image list. The description, info
 * and photo views are each shown only when their source has content.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.defaultValue1
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.TeamProject

class TalentAdapterTeamPerformance : BaseAdapter<TeamProject>(R.layout.news_talent_item_team_performance) {

    override fun convert(helper: BaseViewHolder, item: TeamProject) {
        helper.run {
            setText(R.id.tvPerformanceName, defaultValue1(item.name))
            setText(R.id.tvPerformanceDesc, defaultValue(item.info))
            setText(R.id.tvPerformanceInfo, defaultValue(item.showInfo))
            // The second argument of setGone is the visible flag, so a null or blank info hides
            // the description view.
            setGone(R.id.tvPerformanceDesc, !item.info.isNullOrBlank())
            setGone(R.id.tvPerformanceInfo, !item.showInfo.isBlank())

            val photoViewPerformance = getView<PhotoPicker>(R.id.photoViewPerformance)
            // An img value of "a.jpg,b.jpg" gives two entries. A null img gives null, and the
            // checks below treat that like an empty list, so the picker keeps its data but is
            // hidden.
            val imgList = item.img?.split(",")?.toList()
            if (!imgList.isNullOrEmpty()) photoViewPerformance.setNewData(imgList)
            setGone(R.id.photoViewPerformance, !imgList.isNullOrEmpty())
        }
    }
}
