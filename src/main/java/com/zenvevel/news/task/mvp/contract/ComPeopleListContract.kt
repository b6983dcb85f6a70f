/*
 * Contract for a company's people list, where the Model takes its query as a String map and the
 * View receives a paged DataListExt of ComPersonE.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.ComPersonE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ComPeopleListContract {
    interface View : BaseListView {
        fun findPersonE(data: DataListExt<List<ComPersonE>>)
    }

    interface Model : IModel {
        /**
         * Keys and values are free-form Strings, so the caller's map decides which request fields
         * are sent.
         */
        fun findPersonByCompanyId(map: Map<String,String>): Observable<NetResponse<DataListExt<List<ComPersonE>>>>
    }
}
