/*
 * Defines the report screen's contract: the model posts one report, and the view hears only of
 * success through addSuc.
 */
package com.zenvevel.news.qw_search.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.ReportCheaterAddR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ReportCheaterContract {
    interface View : BaseView {
        fun addSuc()
    }

    interface Model : IModel {
        fun uploadVipRptLiar(r: ReportCheaterAddR): Observable<NetResponse<Any>>
    }
}
