package com.zenvevel.news.task.entity

import com.zenvevel.common.extension.nullLet
import com.zenvevel.common.util.defaultValue

/**
 * startTime and endTime have no default, so every call must pass them, even as null.
 */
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
     * Builds a "/"-separated summary in the fixed order below. Reordering these blocks changes the
     * displayed text.
     */
    fun getAllCheck(): String {
        val stringBuilder = StringBuilder()
        totalArea.nullLet { quantity ->
            stringBuilder.append("总面积:${quantity}平方米" + "/")
        }
        totalFund.nullLet { quantity ->
            stringBuilder.append("总投资:${quantity}万元" + "/")
        }
        engineeringUse.nullLet { quantity ->
            stringBuilder.append("工程用途:${jsonToStr(quantity.toString())}" + "/")
        }
        buildType.nullLet { quantity ->
            stringBuilder.append("建设类型:${jsonToStr(quantity.toString())}" + "/")
        }
        projectType.nullLet { quantity ->
            stringBuilder.append("项目分类:${jsonToStr(quantity.toString())}" + "/")
        }
        achievementType.nullLet { quantity ->
            stringBuilder.append("业绩类型:${jsonToStr(quantity.toString())}" + "/")
        }
        bidMoney.nullLet { quantity ->
            stringBuilder.append("金额:${quantity}万元" + "/")
        }
        area.nullLet { quantity ->
            stringBuilder.append("面积:${quantity}平方米" + "/")
        }
        length.nullLet { quantity ->
            stringBuilder.append("长度:${quantity}米" + "/")
        }
        span.nullLet { quantity ->
            stringBuilder.append("跨度:${quantity}米" + "/")
        }
        achievementCount.nullLet { quantity ->
            stringBuilder.append("条数:${quantity}" + "/")
        }
        content.nullLet { quantity ->
            stringBuilder.append("关键字:${jsonToStr(quantity.toString())}" + "/")
        }
        // An empty list adds nothing, so no bare "阶段类型：" label appears.
        if (!plateStr.isNullOrEmpty()) {
            stringBuilder.append("阶段类型：")
            stringBuilder.append(
                plateStr.joinToString(",") {
                    defaultValue(it, "")
                }
            )
            stringBuilder.append("/")
        }

        startTime.nullLet { quantity ->
            stringBuilder.append("开始时间：$quantity" + "/")
        }
        endTime.nullLet { quantity ->
            stringBuilder.append("结束时间：$quantity" + "/")
        }
        // Every segment ends with "/", so only the last one is dropped, e.g. "总面积:100平方米/总投资:5万元/"
        // becomes "总面积:100平方米/总投资:5万元". With no segments the result is an empty string.
        return stringBuilder.toString().removeSuffix("/")
    }
}
