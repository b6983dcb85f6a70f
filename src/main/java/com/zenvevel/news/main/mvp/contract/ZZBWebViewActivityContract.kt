/*
 * Pairs a details view with a model that loads ProjectDetailsNewE by id and type.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.ProjectDetailsNewE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ZZBWebViewActivityContract {

    interface View : BaseView {
        /**
         * Hands the loaded details to the view.
         */
        fun setDetails(data: Data<ProjectDetailsNewE>?)
    }

    interface Model : IModel {
        /**
         * The response wraps Data, and setDetails accepts null, so the view must cope when no Data
         * reaches it.
         */
        fun projectDetailsNew(id: String, type: Int): Observable<NetResponse<Data<ProjectDetailsNewE>>>
    }
}
