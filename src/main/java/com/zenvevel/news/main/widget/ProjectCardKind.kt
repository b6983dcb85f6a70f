package com.zenvevel.news.main.widget

/**
 * What a project card stands for; it names the card's tag and the labels of its date and unit lines.
 */
enum class ProjectCardKind(val tag: String, val dateLabel: String, val unitLabel: String) {
    HOT("中标", "中标日期", "中标单位"),
    PLAN("招标计划", "计划招标", "建设单位"),
    APPROVAL("审批", "审批时间", "建设单位"),
    DOMESTIC("国内", "截止日期", "业主单位"),
    INTERNATIONAL("国外", "发布日期", "业主单位"),
    KEY_PROJECT("重点项目", "审批时间", "建设单位")
}
