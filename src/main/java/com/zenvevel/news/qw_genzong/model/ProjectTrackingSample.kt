/*
 * Fixed in-memory sample data for the project tracking lists: four groups built from
 * ProjectTrackingGroup and ProjectTrackingUpdate, plus a filter that hides groups with no new
 * updates when asked.
 */
package com.zenvevel.news.qw_genzong.model

object ProjectTrackingSample {

    /**
     * Only the last group's single update passes isNew = false; every other update keeps the
     * default true, so newCount is 3 for the first group, 1 for the second and third, and 0 for
     * the last.
     */
    val groups = listOf(
        ProjectTrackingGroup(
            id = "railway",
            title = "中铁十一局中标跟踪",
            condition = "中铁十一局（按母公司口径，不含子公司单独中标；如需含西安建设、第一～六工程公司等下属单位，告诉我调整）",
            updates = listOf(
                ProjectTrackingUpdate(
                    title = "德龙钢铁有限公司专用铁路项目区间工程设计采购施工EPC总承包中标结果公告",
                    amount = "中标金额 30490.06 万元",
                    date = "2026.10.26"
                ),
                ProjectTrackingUpdate(
                    title = "宿州智慧物流中心项目（EPC）中标候选人公示",
                    amount = "中标金额 35619.35 万元",
                    date = "2026.10.26"
                ),
                ProjectTrackingUpdate(
                    title = "荆州港盐卡港区多式联运枢纽扩建工程获省发改委批复",
                    amount = "总投资 42.6 亿元",
                    date = "2026.10.25"
                )
            )
        ),
        ProjectTrackingGroup(
            id = "wenzhou",
            title = "「温州市机关党工委团建场地改造」建设工程",
            condition = "[温州市机关党工委团建场地改造] [温州 机关 改造] [温州 机关二分团]",
            updates = listOf(
                ProjectTrackingUpdate(
                    title = "温州市机关党工委团建场地改造建设工程项目动态",
                    amount = "建设工程",
                    date = "2026.10.26"
                )
            )
        ),
        ProjectTrackingGroup(
            id = "bank",
            title = "「文安支行，安防工程」跟踪",
            condition = "[文安支行] [安防工程] [张家口 银行 网点 改造]",
            updates = listOf(
                ProjectTrackingUpdate(
                    title = "文安支行安防工程项目动态",
                    amount = "安防工程",
                    date = "2026.10.26"
                )
            )
        ),
        ProjectTrackingGroup(
            id = "harbour",
            title = "「长滩海港城」国际工程跟踪",
            condition = "[长滩 海港城] [海外港口] [一带一路]",
            updates = listOf(
                ProjectTrackingUpdate(
                    title = "长滩海港城国际工程项目动态",
                    amount = "国际工程",
                    date = "2026.10.25",
                    isNew = false
                )
            )
        )
    )

    /**
     * With onlyNew false every group comes back in list order; with onlyNew true a group stays
     * only if newCount > 0, so the "harbour" group, whose newCount is 0, is dropped and three
     * groups remain.
     */
    fun visibleGroups(onlyNew: Boolean): List<ProjectTrackingGroup> {
        return groups.filter { !onlyNew || it.newCount > 0 }
    }
}
