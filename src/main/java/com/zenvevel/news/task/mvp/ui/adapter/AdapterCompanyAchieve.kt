/*
 * Binds company achievement records into one layout and picks the labels and visible rows by a
 * source id set through setSourceId. For the QGJZSCJG source, the shared TextViews show bid type,
 * manager, winning bid amount and bid time, and the last two views are hidden. Any other source
 * relabels the same views as contract section, section length, contract amount, completion time,
 * manager and project status.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.news.R
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.task.entity.CompanyAchieveE

class AdapterCompanyAchieve : BaseAdapter<CompanyAchieveE>(R.layout.news_item_company_achieve) {

    /**
     * Starts at 0, so until setSourceId is called every row takes the else layout, unless
     * QGJZSCJG's own source_id is also 0.
     */
    private var source_id = 0

    override fun convert(helper: BaseViewHolder, item: CompanyAchieveE) {
        if (source_id == EnumAchieveSource.QGJZSCJG.source_id) {
            helper.setText(R.id.tv_project_name, item.projectname.ifBlankTo("--"))//项目名称
                .setText(R.id.tv_sectionname, "招标类型：${item.sectionname.ifBlankTo("--")}")
                .setText(R.id.tv_manager, "项目经理：${item.manager.ifBlankTo("--")}")
                .setText(R.id.tv_contractprice, "中标金额(万元)：${item.contractprice.ifBlankTo("--")}")//合同金额
                .setText(R.id.tv_submittime, "中标时间：${item.submittime.ifBlankTo("--")}")
            // In BaseViewHolder, setGone(id, false) sets the view to GONE. Both branches set these
            // two views explicitly because a recycled row may have been bound by the other branch.
            helper.setGone(R.id.tv_final, false)
            helper.setGone(R.id.tvState, false)
        } else {
            helper.setText(R.id.tv_project_name, item.projectname.ifBlankTo("--"))//项目名称
                .setText(R.id.tv_sectionname, "合同段：${item.sectionname.ifBlankTo("--")}")//合同段
                .setText(R.id.tv_manager, "标段长度：${item.sectionlength.addPrefixAndSuffix("", "km", "--km")}")//标段长度
                .setText(R.id.tv_contractprice, "合同金额(万元)：${item.contractprice.ifBlankTo("--")}")//合同金额
                .setText(R.id.tv_submittime, "交工时间：${item.submittime.ifBlankTo("--")}")
                .setText(R.id.tv_final, "项目经理：${item.manager.ifBlankTo("--")}")
                .setText(R.id.tvState, "项目状态：${item.type.ifBlankTo("--")}")
            helper.setGone(R.id.tv_final, true)
            helper.setGone(R.id.tvState, true)
        }
    }

    /**
     * Sets the source id but does not refresh the list. Rows already on screen keep their labels
     * until they are rebound, for example through notifyDataSetChanged.
     */
    fun setSourceId(source_id: Int) {
        this.source_id = source_id
    }
}
