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
        fun updateList(ext: DataListExt<MutableList<AchievementMapE>>)
        fun setArea(data: MutableList<AreaE>)
        fun updateAchievementMapList(listExt: MutableList<AchievementMapE>)
        fun updateAchievementMapList2(listExt: MutableList<AchievementMapE2>)
        fun updateAchievementMapList3(listExt: DataListExt<MutableList<AchievementMapE2>>)
        fun updateIndustry(list: MutableList<String>)
    }

    interface Model : IModel {
        fun getArea(type: Int): Observable<NetResponse<MutableList<AreaE>>>
        /**
         * Same RAchievementMap body as getAchievementMapList, but the reply is an unpaged list.
         */
        fun getAchievementMap(body: RAchievementMap): Observable<NetResponse<MutableList<AchievementMapE>>>
        fun getAchievementMapList(body: RAchievementMap): Observable<NetResponse<DataListExt<MutableList<AchievementMapE>>>>
        /**
         * build_status defaults to 1 rather than null, so omitting it still sends that filter;
         * page and area default to null.
         */
        fun getAchievementMapList2(page: Int? = null, area: String? = null, build_status: Int? = 1): Observable<NetResponse<DataListExt<MutableList<AchievementMapE2>>>>
        /**
         * Top and bottom latitudes with left and right longitudes bound a rectangle; each may be
         * null.
         */
        fun getAchievementMap2(topLatitude: String? = null, leftLongitude: String? = null
                               , bottomLatitude: String? = null, rightLongitude: String? = null): Observable<NetResponse<MutableList<AchievementMapE2>>>

        fun tnlStandards(): Observable<NetResponse<MutableList<String>>>

    }
}
