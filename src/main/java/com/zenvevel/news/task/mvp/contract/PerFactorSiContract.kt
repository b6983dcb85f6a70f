/*
 * Works like the PerFactor contract but takes a PerFactorSi body, and adds getType, which returns
 * a Data wrapping a String list for a given type; the View's only member is again finishAc.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.task.entity.PerFactorSi
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PerFactorSiContract {
    interface View : BaseView {
        fun finishAc()
    }

    interface Model : IModel {
        fun getType(type: String): Observable<NetResponse<Data<List<String>>>>
        fun getCompanyList(data: PerFactorSi, id: Int): Observable<NetResponse<FactorE>>
    }
}
