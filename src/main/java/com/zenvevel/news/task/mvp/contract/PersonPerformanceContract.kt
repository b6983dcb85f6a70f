/*
 * Declares the two sides of a paged performance list. The model's getAchievementListSK takes an
 * RPersonPerformance request and returns an Observable of a NetResponse wrapping a DataListExt of
 * PersonPerformance, and the view's updateData takes that same DataListExt without the wrapper.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.PersonPerformance
import com.zenvevel.news.qwcls.RPersonPerformance
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PersonPerformanceContract {
    interface Model: IModel {
        fun getAchievementListSK(request: RPersonPerformance)
                : Observable<NetResponse<DataListExt<List<PersonPerformance>>>>
    }
    interface View: BaseListView{
        /**
         * 设置数据
         */
        fun updateData(data: DataListExt<List<PersonPerformance>>)
    }
}
