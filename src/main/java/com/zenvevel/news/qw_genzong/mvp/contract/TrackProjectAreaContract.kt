/*
 * MVP contract for tracking by area: the model loads industry names as an observable, and the view
 * receives that list.
 */
package com.zenvevel.news.qw_genzong.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface TrackProjectAreaContract {
    interface Model : IModel {
        fun getIndustry(): Observable<NetResponse<List<String>>>
    }

    interface View : BaseView {

        fun setIndustrySuc(t: List<String>)
    }
}
