/*
 * Loads areas by uid and type, and searches companies whose names match a key for a uid. Each has
 * a view setter.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.entity.FindAreaE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface WinMarkContract {
    interface Model : IModel {
        fun findArea(
            uid: String,
            type: String
        ): Observable<NetResponse<List<FindAreaE>>>

        /**
         * The Observable emits the companies whose names match key.
         */
        fun searchComName(
            key: String,
            uid: String
        ): Observable<NetResponse<List<GetCompanyByNameE>>>
    }

    interface View : BaseView {
        fun setArea(data: List<FindAreaE>)

        /**
         * Takes plain Strings, while searchComName yields GetCompanyByNameE objects, so only one
         * String per company reaches the view.
         */
        fun setComName(data: List<String>)
    }
}
