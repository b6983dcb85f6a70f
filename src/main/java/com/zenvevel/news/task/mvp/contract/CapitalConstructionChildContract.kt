/*
 * Contract for a screen that shows AchievementMapE2 records two ways: a bounding-box query returns
 * an unpaged list for updateMapData, and a paged search returns a DataListExt for updateListData.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.AchievementMapE2
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CapitalConstructionChildContract {
    interface View : BaseListView {
        fun updateListData(data: DataListExt<List<AchievementMapE2>>)
        fun updateMapData(data: List<AchievementMapE2>)
    }

    interface Model : IModel {
        /**
         * The four coordinates bound a map rectangle, and every filter defaults to null, so
         * omitting build_status leaves it null.
         */
        fun getAchievementMap2(topLatitude: String? = null, leftLongitude: String? = null, bottomLatitude: String? = null, rightLongitude: String? = null, build_status: Int? = null): Observable<NetResponse<List<AchievementMapE2>>>
        /**
         * Unlike the map query, build_status defaults to 1 here, so a call with only page = 1
         * still carries status 1.
         */
        fun getAchievementMapList2(page: Int? = null, area: String? = null, build_status: Int? = 1, searchKey: String? = null): Observable<NetResponse<DataListExt<List<AchievementMapE2>>>>
    }
}
