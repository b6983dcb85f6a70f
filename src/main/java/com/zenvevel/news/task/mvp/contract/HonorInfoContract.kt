/*
 * Defines honor-type options and company-name suggestions for a view.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.entity.HonorTypeE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface HonorInfoContract {
    interface View : BaseView {
        fun setHonorType(data: List<HonorTypeE>)
        /**
         * Takes strings although searchComName returns GetCompanyByNameE objects, so the names are
         * pulled out before this call.
         */
        fun setComName(data: List<String>)
    }
    interface Model : IModel {
        /**
         * Takes no arguments, so the type list does not depend on any filter.
         */
        fun queryHonorType(): Observable<NetResponse<List<HonorTypeE>>>
        fun searchComName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>>
    }
}
