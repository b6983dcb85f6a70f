/*
 * Defines a paged honor detail list that reuses the RHonorInfoE filter and narrows it by id, and
 * its payload is what setHonorInfoList receives.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.HonorInfoListDetailE
import com.zenvevel.news.task.request.RHonorInfoE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface HonorInfoListDetailContract {
    interface View : BaseListView {
        fun setHonorInfoList(data: DataListExt<List<HonorInfoListDetailE>>)
    }
    interface Model : IModel {
        /**
         * Differs from the list query only in taking id where that one takes type.
         */
        fun queryHonorInfoList(data: RHonorInfoE, id: String,page: String): Observable<NetResponse<DataListExt<List<HonorInfoListDetailE>>>>
    }
}
