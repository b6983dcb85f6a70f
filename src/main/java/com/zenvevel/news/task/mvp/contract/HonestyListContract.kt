/*
 * Defines a paged integrity list queried with an RHonesty filter, and queryList's payload matches
 * setList directly.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.HonestyListE
import com.zenvevel.news.task.request.RHonesty
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface HonestyListContract {
    interface View : BaseListView {
        fun setList(data: DataListExt<List<HonestyListE>>)
    }
    interface Model : IModel {
        /**
         * page is passed apart from the filter body, so the same RHonesty can be reused from page
         * to page.
         */
        fun queryList(data: RHonesty, page: Int): Observable<NetResponse<DataListExt<List<HonestyListE>>>>
    }
}
