/*
 * Holds a search query's filter values as optional strings and lists, and renders them as one
 * readable summary. getAllCheck builds that summary by appending one labelled segment per field,
 * with units such as square metres or ten-thousand yuan, and ends each segment with "/".
 */
package com.zenvevel.news.task.entity

import com.zenvevel.common.extension.nullLet
import com.zenvevel.common.util.defaultValue

data class SiKuParam(
    val source: String? = null,
    val achievementCount: String? = null,
    //关键字
    val content: String? = null,
    val condition: String? = null,
    //工程用途
    val engineeringUse: String? = null,
    // 建设类型
    val buildType: String? = null,
    // 项目分类
    val projectType: String? = null,
    //业绩类型
    val achievementType: String? = null,
    //总面积
    val totalArea: String? = null,
    //总投资
    val totalFund: String? = null,
    val startTime: String?,
    //结束时间
    val endTime: String?,

    val bidMoney: String? = null,
    var area: String? = null,
    var length: String? = null,
    var span: String? = null,
    //阶段类型
    val plateType: List<Int>? = null,
    val plateStr: List<String>? = null,

    ) {


    /**
     * Segments follow the order of the appends below, not the constructor order. Multi-valued text
     * fields such as engineering use, build type, project type, achievement type and keyword are
     * passed through jsonToStr before being labelled.
     */
    fun getAllCheck(): String {
        val stringBuilder = StringBuilder()
        totalArea.nullLet { value ->
            stringBuilder.append("总面积:${value}平方米" + "/")
        }
        totalFund.nullLet { value ->
            stringBuilder.append("总投资:${value}万元" + "/")
        }
        engineeringUse.nullLet { value ->
            stringBuilder.append("工程用途:${jsonToStr(value.toString())}" + "/")
        }
        buildType.nullLet { value ->
            stringBuilder.append("建设类型:${jsonToStr(value.toString())}" + "/")
        }
        projectType.nullLet { value ->
            stringBuilder.append("项目分类:${jsonToStr(value.toString())}" + "/")
        }
        achievementType.nullLet { value ->
            stringBuilder.append("业绩类型:${jsonToStr(value.toString())}" + "/")
        }
        bidMoney.nullLet { value ->
            stringBuilder.append("金额:${value}万元" + "/")
        }
        area.nullLet { value ->
            stringBuilder.append("面积:${value}平方米" + "/")
        }
        length.nullLet { value ->
            stringBuilder.append("长度:${value}米" + "/")
        }
        span.nullLet { value ->
            stringBuilder.append("跨度:${value}米" + "/")
        }
        achievementCount.nullLet { value ->
            stringBuilder.append("条数:${value}" + "/")
        }
        content.nullLet { value ->
            stringBuilder.append("关键字:${jsonToStr(value.toString())}" + "/")
        }
        // isNullOrEmpty means an empty list adds neither the label nor a separator. Otherwise the
        // entries are joined with commas, for example ["a","b"] gives "a,b".
        if (!plateStr.isNullOrEmpty()) {
            stringBuilder.append("阶段类型：")
            stringBuilder.append(
                plateStr.joinToString(",") {
                    defaultValue(it, "")
                }
            )
            stringBuilder.append("/")
        }

        startTime.nullLet { value ->
            stringBuilder.append("开始时间：$value" + "/")
        }
        endTime.nullLet { value ->
            stringBuilder.append("结束时间：$value" + "/")
        }
        // removeSuffix drops only the final separator. For example, a summary with only totalArea
        // "50" becomes "总面积:50平方米", and if no segment was appended the result is an empty string.
        return stringBuilder.toString().removeSuffix("/")
    }
}
