/*
 * Pairs each tab's display title with a route id; ordered keeps declaration order, so PERSON (0)
 * precedes HONOR (1).
 */
package com.zenvevel.news.task.mvp.ui.activity

enum class BusinessInformationTab(val title: String, val routeId: Int) {
    PERSON("人员信息", 0),
    QUALIFICATION("资质信息", 5),
    TENDER("近期招标", 6),
    AWARD("近期中标", 7),
    HONOR("企业荣誉", 1),
    INTEGRITY("企业诚信", 2),
    RECORD("备案信息", 3),
    CREDIT("信用评价", 4),
    OPINION("舆情信息", 8);

    companion object {
        val ordered = values().toList()
    }
}
