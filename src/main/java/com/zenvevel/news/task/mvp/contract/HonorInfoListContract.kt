/*
 * Defines a paged honor list filtered by an RHonorInfoE body plus a type, and the payload matches
 * setHonorInfoList.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.HonorInfoListE
import com.zenvevel.news.task.request.RHonorInfoE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface HonorInfoListContract {
    interface View : BaseListView {
        fun setHonorInfoList(data: DataListExt<List<HonorInfoListE>>)
    }
    interface Model : IModel {
        /**
         * type and page are Strings, so a numeric page must be converted first, for example 2
         * becomes "2".
         */
        fun queryHonorInfoList(data: RHonorInfoE, type: String,page: String): Observable<NetResponse<DataListExt<List<HonorInfoListE>>>>
    }
}
