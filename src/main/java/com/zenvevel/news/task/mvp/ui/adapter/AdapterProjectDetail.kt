/*
 * Fills one performance project row with the project name, the contract and section lengths and a
 * labelled remark. The two lengths pass "--" to defaultValue, while the name and remark use its
 * no-argument form.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.ProjectDetail

/**
 * 业绩项目详情Adapter
 */
class AdapterProjectDetail : BaseAdapter<ProjectDetail>(R.layout.news_item_project_detail) {

    override fun convert(helper: BaseViewHolder, item: ProjectDetail) {
        helper.setText(R.id.tv_pname, item.pname.defaultValue())//项目名称
            .setText(R.id.tv_projectlength, item.projectlength.defaultValue("--"))//合同长度
            .setText(R.id.tv_sectionlength, item.sectionlength.defaultValue("--"))//标段长度
            .setText(R.id.tv_comment, "备注：${item.comment.defaultValue()}")
    }
}
