/*
 * Defines a project map and list with area and industry filters. getArea matches setArea and
 * tnlStandards matches updateIndustry. The AchievementMapE list and page match
 * updateAchievementMapList and updateList, and the AchievementMapE2 list and page match
 * updateAchievementMapList2 and updateAchievementMapList3.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.AchievementMapE
import com.zenvevel.news.task.entity.AchievementMapE2
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.request.RAchievementMap
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface InfrastructureDataContract {

    interface View : BaseListView {
        fun updateList(ext: DataListExt<List<AchievementMapE>>)
        fun setArea(data: List<AreaE>)
        /**
         * These three setters take nullable parameters, so the view can receive a missing payload
         * without a separate failure call.
         */
        fun updateAchievementMapList(listExt: List<AchievementMapE>?)
        fun updateAchievementMapList2(listExt: List<AchievementMapE2>?)
        fun updateAchievementMapList3(listExt: DataListExt<List<AchievementMapE2>>?)
        fun updateIndustry(list: List<String>)
    }

    interface Model : IModel {
        fun getArea(type: Int): Observable<NetResponse<List<AreaE>>>
        fun getAchievementMap(body: RAchievementMap): Observable<NetResponse<List<AchievementMapE>>>
        fun getAchievementMapList(body: RAchievementMap): Observable<NetResponse<DataListExt<List<AchievementMapE>>>>
        /**
         * build_status defaults to 1 rather than null, so leaving it out still supplies 1, and
         * only an explicit null gives no value.
         */
        fun getAchievementMapList2(page: Int? = null, area: String? = null, build_status: Int? = 1): Observable<NetResponse<DataListExt<List<AchievementMapE2>>>>
        /**
         * The four optional bounds describe a rectangle by latitude and longitude.
         */
        fun getAchievementMap2(topLatitude: String? = null, leftLongitude: String? = null
                               , bottomLatitude: String? = null, rightLongitude: String? = null): Observable<NetResponse<List<AchievementMapE2>>>

        fun tnlStandards(): Observable<NetResponse<List<String>>>

    }
}
