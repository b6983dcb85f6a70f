/*
 * Holds optional query filters as strings and turns them into one summary line split by "/"; each
 * filter goes through nullLet and is added with its own label and unit in a fixed order, so the
 * order of the summary does not follow the order of the constructor.
 */
package com.zenvevel.news.task.entity

import com.zenvevel.common.extension.nullLet
import com.zenvevel.common.util.defaultValue

/**
 * startTime and endTime have no defaults, so every constructor call must pass them, even if only
 * as null.
 */
data class SiKuParam2 ( val source: String? = null
    , val achievementCount: String? = null
    , val content: String? = null
    , val condition: String? = null
    , val engineeringUse: String? = null
    , val buildType: String? = null
    , val projectType: String? = null
    , val achievementType: String? = null
    , val totalArea: String? = null
    , val totalFund: String? = null
    , val startTime: String?
    , val endTime: String?
    , val bidMoney: String? = null//金额
    , val area: String? = null//面积
    , val length: String? = null//长度
    , val span: String? = null//跨度
    , val plateTypeStr: String? = null
    , val plateStr: List<String>? = null//查询阶段
) {
    // Summary of the set filters, separated by "/"
    val allCheck: String
        get() {
            // The text is built again on each read of allCheck, since the getter has no backing
            // field.
            val joiner = StringBuilder()
            totalArea.nullLet { joiner.append("总面积:$it" + "平方米" + "/") }
            totalFund.nullLet { joiner.append("总投资:$it" + "万元" + "/") }
            engineeringUse.nullLet { joiner.append("工程用途:" + jsonToStr(it.toString()) + "/") }
            buildType.nullLet { joiner.append("建设类型:" + jsonToStr(it.toString()) + "/") }
            projectType.nullLet { joiner.append("项目分类:" + jsonToStr(it.toString()) + "/") }
            achievementType.nullLet { joiner.append("业绩类型:" + jsonToStr(it.toString()) + "/") }
            bidMoney.nullLet { joiner.append("金额:$it" + "万元" + "/") }
            area.nullLet { joiner.append("面积:$it" + "平方米" + "/") }
            length.nullLet { joiner.append("长度:$it" + "米" + "/") }
            span.nullLet { joiner.append("跨度:$it" + "米" + "/") }
            achievementCount.nullLet { joiner.append("条数:" + "$it" + "/") }
            content.nullLet { joiner.append("关键字:" + jsonToStr(it.toString()) + "/") }
            plateStr?.let {
                // A list that is present but empty adds nothing, not even its label.
                if (it.isNotEmpty()) {
                    joiner.append("阶段类型：")
                    joiner.append(it.joinToString(",") { defaultValue(it, "") })
                    joiner.append("/")
                }
            }
            startTime.nullLet { joiner.append("开始时间：$it" + "/") }
            endTime.nullLet { joiner.append("结束时间：$it" + "/") }
            // Each piece ends with "/", so removing one suffix drops only the last separator; e.g.
            // the pieces "总面积:100平方米/" and "金额:5万元/" give "总面积:100平方米/金额:5万元", and no pieces give
            // "".
            return joiner.toString().removeSuffix("/")
        }
}
