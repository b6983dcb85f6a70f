/*
 * Pairs a model that looks up an OldUrlE record by document id with a view that receives it
 * through setQueryData, unwrapped from NetResponse.
 */
package com.zenvevel.news.proinfo.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.proinfo.entity.OldUrlE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface OldUrlContract {

    interface View : BaseView {
        fun  setQueryData(data: OldUrlE)
    }

    interface Model : IModel {
        fun queryUrlData(docId: String): Observable<NetResponse<OldUrlE>>

    }
}
