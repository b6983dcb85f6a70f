/*
 * Binds each ZJDetail row into the project-content layout, putting a Chinese label before every
 * field; a null projectType, detail or comment shows as empty text.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.ZJDetail

class AdapterProjectContent() : BaseAdapter<ZJDetail>(R.layout.news_item_project_content) {

    override fun convert(helper: BaseViewHolder, item: ZJDetail) {
        // size and unit are placed one after the other with no separator and no null fallback.
        helper.setText(R.id.tvProjectType, "工程类型：${item.projectType ?: ""}")
            .setText(R.id.tvScale, "规模：${item.size}${item.unit}")
            .setText(R.id.tvProjectContent, "工程内容：${item.detail ?: ""}")
            .setText(R.id.tvRemark, "备注：${item.comment ?: ""}")
    }

}
