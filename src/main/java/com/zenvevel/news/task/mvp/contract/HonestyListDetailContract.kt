/*
 * Defines a paged detail list that reuses the RHonesty filter and narrows it by an id, and its
 * payload is what setList receives.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.HonestyListDetailE
import com.zenvevel.news.task.request.RHonesty
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface HonestyListDetailContract {
    interface View : BaseListView {
        fun setList(data: DataListExt<List<HonestyListDetailE>>)
    }
    interface Model : IModel {
        /**
         * Same as the list query, plus a required, non-null id string.
         */
        fun queryList(data: RHonesty, id: String,page: Int): Observable<NetResponse<DataListExt<List<HonestyListDetailE>>>>
    }
}
