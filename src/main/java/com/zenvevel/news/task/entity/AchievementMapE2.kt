/*
 * Holds one map item for an achievement record: the text fields as they arrive, plus a coordinate
 * pair built from lon_lat each time latLng is read.
 */
package com.zenvevel.news.task.entity

import com.amap.api.maps.model.LatLng
import com.zenvevel.common.util.defaultValue

data class AchievementMapE2(
    var otel: String? = null,
    val title: String? = null, //标题
    val owner: String? = null, //记录人
    val pub_time: String? = null,
    val summary: String? = null, //地址
    val oper: String? = null, //分类
    val caddr: String? = null, //建设单位
    val lon_lat: String? = null,
    val check_person: String? = null,
    val project_id: String? = null,
    val slave_pic: String? = null, //相册
    val distance: String? = null, //距离
    val master_pic: List<String>? = null, //封面
    val type: Int = 1, //0: 徽章 1: 正常
    var isContact: Boolean? = false
) {
    val latLng get() = lon_lat?.split(",").let {
        LatLng(defaultValue(it?.getOrNull(1), "0").toDouble(), defaultValue(it?.getOrNull(0), "0").toDouble())
    }
}
