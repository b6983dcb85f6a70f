/*
 * Fetches IntelligenceE items for a numeric company id. After NetResponse and Data are unwrapped,
 * the result has the same List type that setListData takes.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.IntelligenceE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface IntellIgenceContract {
    interface View : BaseView {
        fun setListData(data: List<IntelligenceE>)
    }

    interface Model : IModel {
        fun getIntelligence(companyId: Int): Observable<NetResponse<Data<List<IntelligenceE>>>>
    }
}
