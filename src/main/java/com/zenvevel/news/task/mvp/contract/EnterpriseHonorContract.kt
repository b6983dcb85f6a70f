/*
 * Defines a paged list of company honors, and getPrize's payload is the same DataListExt that
 * setPrize takes.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.EnterpriseHonorE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface EnterpriseHonorContract {
    interface View : BaseListView{
        fun setPrize(data: DataListExt<List<EnterpriseHonorE>>)

    }
    interface Model : IModel{
        /**
         * company_type defaults to null, so callers can leave it out, and page is a String rather
         * than an Int.
         */
        fun getPrize(company_id: String, page: String,key: String,company_type:String? = null) : Observable<NetResponse<DataListExt<List<EnterpriseHonorE>>>>
    }
}
