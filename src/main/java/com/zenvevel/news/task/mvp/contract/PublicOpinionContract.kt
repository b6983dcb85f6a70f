/*
 * Declares a filtered, paged search of public opinion items for one company and a fetch of the
 * opinion types, with a view callback for each result.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.PublicOpinion
import com.zenvevel.news.qwcls.PublicOpinionType
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PublicOpinionContract {
    interface Model : IModel {
        /**
         * personName and key default to null. startTime, endTime and type have no default, so
         * callers must pass them, even as null. page is a String, not an Int.
         */
        fun fullNewCompanySearch(
            companyId: String,
            personName: String? = null,
            startTime: String?,
            endTime: String?,
            type: String?,
            key: String? = null,
            page: String
        ): Observable<NetResponse<DataListExt<List<PublicOpinion>>>>

        fun fullFindType(): Observable<NetResponse<List<PublicOpinionType>>>
    }

    interface View : BaseListView {
        fun updateData(data: DataListExt<List<PublicOpinion>>)

        fun updateType(types: List<PublicOpinionType>)
    }
}
