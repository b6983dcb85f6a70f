/*
 * Maps numeric achievement-source ids to display names. Lookup through creator falls back to NONE,
 * so an unknown or null id still yields a name.
 */
package com.zenvevel.news.config

/**
 * description: 成果数据来源
 */
enum class EnumAchieveSource constructor(val source_id: Int, val source_name: String) {
    NONE(0, "无来源"),
    QGGLJSSC(1, "全国公路建设市场信用信息管理系统"),
    ZJJTCX(2, "浙江交通诚信系统"),
    JXSGGZY(3, "江西省公共资源交易中心"),
    JSYJW(4, "江苏省公路水路建设市场信用信息服务系统"),
    CQYJW(5, "全国水利建设市场信用信息平台"),
    QGJZSCJG(6, "全国建筑市场监管公共服务平台（四库一平台）"),
    CHONGQING(7, "重庆市公路建设市场信用信息管理系统");

    companion object {
        @JvmStatic
        fun creator(sourceId: Int?): String {
            // A null id becomes -1, which no entry uses. So creator(null) and creator(9) both
            // return NONE's name, and creator(2) returns ZJJTCX's name.
            return values().find { it.source_id == (sourceId ?: -1) }?.source_name ?: NONE.source_name
        }
    }
}
