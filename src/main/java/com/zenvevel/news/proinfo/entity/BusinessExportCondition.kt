/*
 * Builds ordered condition maps for exporting proposed-project or bid searches. A boolean flag
 * picks the "dataset" value at the head of each map, and filter fields from the request follow it.
 * Because linkedMapOf keeps insertion order, the keys come out in the order written.
 */
package com.zenvevel.news.proinfo.entity

import com.zenvevel.news.proinfo.request.RProposed
import com.zenvevel.news.request.RRecentBid

object BusinessExportCondition {
    fun proposed(request: RProposed, keyProjects: Boolean): Map<String, Any?> {
        return if (keyProjects) {
            // The key-project export renames request fields: title goes under keyWord, trade under
            // category and area under address, and year is added.
            linkedMapOf<String, Any?>(
                "dataset" to "keyProjects",
                "keyWord" to request.title,
                "year" to request.year,
                "category" to request.trade,
                "address" to request.area,
                "minMoney" to request.minMoney,
                "maxMoney" to request.maxMoney
            )
        } else {
            // The approvals export keeps the request's field names and adds area id, city and the
            // time range.
            linkedMapOf<String, Any?>(
                "dataset" to "approvals",
                "title" to request.title,
                "areaId" to request.areaId,
                "area" to request.area,
                "city" to request.city,
                "trade" to request.trade,
                "startTime" to request.startTime,
                "endTime" to request.endTime,
                "minMoney" to request.minMoney,
                "maxMoney" to request.maxMoney
            )
        }
    }

    fun bids(request: RRecentBid, tenderPlans: Boolean): Map<String, Any?> {
        return linkedMapOf<String, Any?>(
            "dataset" to if (tenderPlans) "tenderPlans" else "domestic",
            "keyword" to request.keyword,
            "area" to request.area,
            "trade" to request.trade,
            "startTime" to if (tenderPlans) null else request.startDate,
            "endTime" to if (tenderPlans) null else request.endDate,
            "minMoney" to request.minMoney,
            "maxMoney" to request.maxMoney,
            "model" to request.model,
            "stage" to if (tenderPlans) null else "中标资讯"
        ).also { condition ->
            if (tenderPlans) {
                // These three keys are added only for tender plans, after the map is built, so
                // they come after stage in iteration order.
                condition["type"] = request.type
                condition["projectStage"] = request.projectStage
                condition["project_label"] = request.project_label
            }
        }
    }
}
