/*
 * The Model sends a PerFactor with an Int id and returns a FactorE inside a NetResponse; the
 * View's only member is finishAc, with no setter for that result.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.task.entity.PerFactor
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PerFactorContract {
    interface View : BaseView {
        fun finishAc()
    }

    interface Model : IModel {
        fun getCompanyList(data: PerFactor, id: Int): Observable<NetResponse<FactorE>>
    }
}
