/*
 * Holds a line's planning description text and a picture URL.
 */
package com.zenvevel.news.task.entity

data class MetroTrackPlanningE(
    val desces: String,   // 时速120线路，初期开行6辆编组列车，全线设标准车站22座，换乘站11座分别与1号线、2号线、4号线、7号线、9号线、13号线、15号线、16号线、17号线、新机场线和规划燕郊线换乘可提供静态投资0.44亿元/千米
    val pic_url: String
)
