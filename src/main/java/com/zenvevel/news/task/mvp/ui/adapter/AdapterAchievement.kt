/*
 * Binds achievement search results to list rows: a project-name header plus numbered text lines
 * whose labels, fields and order depend on a source id stored on the adapter. The owner calls
 * setSourceId, then the base adapter calls convert for each row. convert writes the header and
 * first line, then picks one branch by matching the stored id against the source ids of
 * EnumAchieveSource constants. Within a branch, each line is shown or hidden by whether its field
 * has a value, and its text is that field behind a fixed label.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.news.R
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.task.entity.GetAchievementE

/**
 * Every row inflates the same item layout, so each branch decides only which numbered lines it
 * shows and what they say.
 */
class AdapterAchievement : BaseAdapter<GetAchievementE>(R.layout.news_item_company_achieve_search) {

    /**
     * Read on every bind to select the branch in convert. It starts at 0, so until setSourceId is
     * called, rows take the else branch unless a listed constant also has id 0.
     */
    private var source_id = 0

    /**
     * Only stores the id and triggers no rebind, so rows already on screen keep the old id's
     * layout until the adapter binds them again.
     */
    fun setSourceId(source_id: Int) {
        this.source_id = source_id
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: GetAchievementE) {
        // Header and tvLine1 are written for every source before the branch, so tvLine1 shows the
        // company name or the placeholder unless a branch overwrites it afterwards.
        helper.setText(R.id.tvProjectName, item.projectName.ifBlankTo("--"))
                .setText(R.id.tvLine1, item.companyName.ifBlankTo("--"))

        // The stored id is compared against each constant's source id in order. The first match
        // wins, and any other id falls through to else.
        when (source_id) {
            // This branch overwrites tvLine1 with the building company, which tvLine4 repeats
            // under its own label.
            EnumAchieveSource.CQYJW.source_id -> {
                helper.setText(R.id.tvLine1, item.buildCompany.ifBlankTo("--"))
                // setGone takes a visible flag: true shows the line and false hides it. String
                // fields go through isShowStr, so null, "  " and "--" hide the line while "A"
                // shows it.
                helper.setGone(R.id.tvLine2, item.address.isShowStr())
                helper.setText(R.id.tvLine2, "所 在 地：" + item.address.ifBlankTo())
                helper.setGone(R.id.tvLine3, item.projectStatus.isShowStr())
                helper.setText(R.id.tvLine3, "项目状态：" + item.projectStatus.ifBlankTo())
                helper.setGone(R.id.tvLine4, item.buildCompany.isShowStr())
                helper.setText(R.id.tvLine4, "建设单位：" + item.buildCompany.ifBlankTo())
                helper.setGone(R.id.tvLine5, item.manager.isShowStr())
                helper.setText(R.id.tvLine5, "项目经理：" + item.manager.ifBlankTo())
                helper.setGone(R.id.tvLine6, item.endTime.isShowStr())
                helper.setText(R.id.tvLine6, "完工日期：" + item.endTime.ifBlankTo())
                // Numeric fields are shown only when non-null. Calling toString on a null value
                // yields "null", but the line is then hidden, so that text never appears.
                helper.setGone(R.id.tvLine7, item.contractMoney != null)
                helper.setText(R.id.tvLine7, item.contractMoney.toString().addPrefixAndSuffix("合同金额(万元)：", "", ""))
                helper.setGone(R.id.tvLine8, item.level.isShowStr())
                helper.setText(R.id.tvLine8, "技术等级：" + item.level.ifBlankTo())
            }
            EnumAchieveSource.JSYJW.source_id -> {
                helper.setGone(R.id.tvLine3, item.contractMoney != null)
                helper.setText(R.id.tvLine3, item.contractMoney.toString().addPrefixAndSuffix("合同金额(万元)：", "", ""))
                helper.setGone(R.id.tvLine5, item.submitTime.isShowStr())
                helper.setText(R.id.tvLine5, "交工时间：" + item.submitTime.ifBlankTo())
                helper.setGone(R.id.tvLine4, item.level.isShowStr())
                helper.setText(R.id.tvLine4, "技术等级：" + item.level.ifBlankTo())
                helper.setGone(R.id.tvLine2, item.projectType.isShowStr())
                helper.setText(R.id.tvLine2, "项目类型：" + item.projectType.ifBlankTo())
            }
            // Same kind of fields as the branch above, but technical level moves up to tvLine2 and
            // contract length is added on tvLine5.
            EnumAchieveSource.CHONGQING.source_id -> {
                helper.setGone(R.id.tvLine4, item.contractMoney != null)
                helper.setText(R.id.tvLine4, item.contractMoney.toString().addPrefixAndSuffix("合同金额(万元)：", "", ""))
                helper.setGone(R.id.tvLine6, item.submitTime.isShowStr())
                helper.setText(R.id.tvLine6, "交工时间：" + item.submitTime.ifBlankTo())
                helper.setGone(R.id.tvLine5, item.contractLength != null)
                // Concatenated with no fallback text. When contractLength is null, the line above
                // has already hidden it.
                helper.setText(R.id.tvLine5, "合同段长度(km)：" + item.contractLength)
                helper.setGone(R.id.tvLine2, item.level.isShowStr())
                helper.setText(R.id.tvLine2, "技术等级：" + item.level.ifBlankTo())
                helper.setGone(R.id.tvLine3, item.projectType.isShowStr())
                helper.setText(R.id.tvLine3, "项目类型：" + item.projectType.ifBlankTo())
            }
            // This branch and the next read contractPrice instead of contractMoney. They also fill
            // manager, engineer and a joined project list.
            EnumAchieveSource.ZJJTCX.source_id -> {
                helper.setGone(R.id.tvLine4, item.contractPrice != null)
                helper.setText(R.id.tvLine4, item.contractPrice.toString().addPrefixAndSuffix("合同金额(万元)：", "", ""))
                helper.setGone(R.id.tvLine5, item.submitTime.isShowStr())
                helper.setText(R.id.tvLine5, "交工时间：" + item.submitTime.ifBlankTo())
                helper.setGone(R.id.tvLine6, item.constructType.isShowStr())
                helper.setText(R.id.tvLine6, "建设类型：" + item.constructType.ifBlankTo())
                helper.setGone(R.id.tvLine2, item.typeLevel.isShowStr())
                helper.setText(R.id.tvLine2, "技术等级：" + item.typeLevel.ifBlankTo())
                helper.setGone(R.id.tvLine3, item.type.isShowStr())
                helper.setText(R.id.tvLine3, "项目类型：" + item.yeJiType.ifBlankTo())

                helper.setGone(R.id.tvLine7, item.manager.isShowStr())
                helper.setText(R.id.tvLine7, "项目经理：" + item.manager.ifBlankTo())
                helper.setGone(R.id.tvLine8, item.engineer.isShowStr())
                helper.setText(R.id.tvLine8, "项目总工：" + item.engineer.ifBlankTo())
                helper.setGone(R.id.tvLine9, item.projectList != null)
                // The list is joined with commas, so ["a", "b"] gives "a,b". An empty but non-null
                // list still shows the line, holding only its label.
                helper.setText(R.id.tvLine9, "工程类别：${item.projectList?.joinToString(",") { it }}")
            }
            // Same fields as the branch above, shifted so they occupy tvLine2 through tvLine8.
            EnumAchieveSource.JXSGGZY.source_id -> {
                helper.setGone(R.id.tvLine4, item.contractPrice != null)
                helper.setText(R.id.tvLine4, item.contractPrice.toString().addPrefixAndSuffix("合同金额(万元)：", "", ""))
                helper.setGone(R.id.tvLine5, item.submitTime.isShowStr())
                helper.setText(R.id.tvLine5, "交工时间：" + item.submitTime.ifBlankTo())
                helper.setGone(R.id.tvLine3, item.constructType.isShowStr())
                helper.setText(R.id.tvLine3, "建设类型：" + item.property.ifBlankTo())
                helper.setGone(R.id.tvLine2, item.typeLevel.isShowStr())
                helper.setText(R.id.tvLine2, "技术等级：" + item.typeLevel.ifBlankTo())
                helper.setGone(R.id.tvLine6, item.manager.isShowStr())
                helper.setText(R.id.tvLine6, "项目经理：" + item.manager.ifBlankTo())
                helper.setGone(R.id.tvLine7, item.engineer.isShowStr())
                helper.setText(R.id.tvLine7, "项目总工：" + item.engineer.ifBlankTo())
                helper.setGone(R.id.tvLine8, item.projectList != null)
                helper.setText(R.id.tvLine8, "工程类别：${item.projectList?.joinToString(",") { it }}")
            }
            EnumAchieveSource.QGJZSCJG.source_id -> {
                helper.setGone(R.id.tvLine8, item.engineeringUse.isShowStr())
                helper.setText(R.id.tvLine8, "工程用途：" + item.engineeringUse.ifBlankTo())
                helper.setGone(R.id.tvLine9, item.buildType.isShowStr())
                helper.setText(R.id.tvLine9, "建设类型：" + item.buildType.ifBlankTo())
                helper.setGone(R.id.tvLine10, item.projectType.isShowStr())
                helper.setText(R.id.tvLine10, "项目分类：" + item.projectType.ifBlankTo())
                helper.setGone(R.id.tvLine11, item.achievementType.isShowStr())
                helper.setText(R.id.tvLine11, "业绩分类：" + item.achievementType.ifBlankTo())
                helper.setGone(R.id.tvLine12, item.totalArea != null)
                // Unlike the other amount lines, these three calls pass "--" as the third argument
                // to addPrefixAndSuffix. Visibility still depends only on the value being
                // non-null.
                helper.setText(R.id.tvLine12, item.totalArea.toString().addPrefixAndSuffix("总面积(m2)：", "", "--"))
                helper.setGone(R.id.tvLine13, item.totalFund != null)
                helper.setText(R.id.tvLine13, item.totalFund.toString().addPrefixAndSuffix("总投资(万元)：", "", "--"))
                helper.setGone(R.id.tvLine14, item.bidMoney != null)
                helper.setText(R.id.tvLine14, item.bidMoney.toString().addPrefixAndSuffix("中标金额(万元)：", "", "--"))
                helper.setGone(R.id.tvLine15, item.bidTime.isShowStr())
                helper.setText(R.id.tvLine15, "中标时间：" + item.bidTime.ifBlankTo())
            }
            else -> {
                helper.setGone(R.id.tvLine2, item.contractPrice != null)
                helper.setText(R.id.tvLine2, item.contractPrice.toString().addPrefixAndSuffix("合同金额(万元)：", "", ""))
                helper.setGone(R.id.tvLine3, item.sectionLength.isShowStr())
                helper.setText(R.id.tvLine3, "标段长度(km)：" + item.sectionLength.ifBlankTo())
                helper.setGone(R.id.tvLine4, item.submitTime.isShowStr())
                helper.setText(R.id.tvLine4, "交工时间：" + item.submitTime.ifBlankTo())
                helper.setGone(R.id.tvLine5, item.constructType.isShowStr())
                helper.setText(R.id.tvLine5, "建设类型：" + item.constructType.ifBlankTo())
                helper.setGone(R.id.tvLine6, item.typeLevel.isShowStr())
                helper.setText(R.id.tvLine6, "技术等级：" + item.typeLevel.ifBlankTo())
                helper.setGone(R.id.tvLine7, item.type.isShowStr())
                helper.setText(R.id.tvLine7, "项目类型：" + item.type.ifBlankTo())
                helper.setGone(R.id.tvLine8, item.manager.isShowStr())
                helper.setText(R.id.tvLine8, "项目经理：" + item.manager.ifBlankTo())
                helper.setGone(R.id.tvLine9, item.engineer.isShowStr())
                helper.setText(R.id.tvLine9, "项目总工：" + item.engineer.ifBlankTo())
            }
        }
    }

    // True when the text is non-blank and not just the placeholder.
    private fun String?.isShowStr(def: String? = "--") = this != null && this.isNotBlank() && this != def
}
