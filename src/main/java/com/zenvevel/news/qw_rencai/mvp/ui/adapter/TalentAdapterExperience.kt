/*
 * Binds one experience record per row, showing description, info and a photo strip only when each
 * has content, and reports taps on the row body and delete button as child clicks.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.Experience

class TalentAdapterExperience : BaseAdapter<Experience>(R.layout.news_talent_item_expericen) {

    override fun convert(helper: BaseViewHolder, item: Experience) {
        helper.setText(R.id.tvExperienceName, item.name.defaultValue())
        helper.setText(R.id.tvExperienceDesc, item.jobDescription.defaultValue())
        helper.setText(R.id.tvExperienceInfo, item.showInfo.defaultValue())
        helper.setGone(R.id.tvExperienceDesc, !item.jobDescription.isNullOrBlank())
        helper.setGone(R.id.tvExperienceInfo, !item.showInfo.isNullOrBlank())
        // A non-null url always splits into at least one entry (even "" gives [""]), so the picker
        // shows whenever url is non-null; a null url hides it but leaves its old data.
        val list = item.url?.split(",")?.toList()
        if (!list.isNullOrEmpty()) helper.getView<PhotoPicker>(R.id.photoViewExperience).setNewData(list)
        helper.setGone(R.id.photoViewExperience, !list.isNullOrEmpty())


        helper.addOnClickListener(R.id.viewContent, R.id.btnDelete)
    }
}
