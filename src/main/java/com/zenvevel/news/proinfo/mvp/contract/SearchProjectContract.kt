/*
 * Declares a search-keyword contract whose model can fetch and remove key-search entries with the
 * same nullable type, category id and user id arguments; the view defines no callbacks.
 */
package com.zenvevel.news.proinfo.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.proinfo.entity.GetKeySearchE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SearchProjectContract {
    interface View : BaseView {


    }

    interface Model : IModel {
        fun getKeySearch(
            type: String?,
            cate_id: String?,
            uid: String?
        ): Observable<NetResponse<List<GetKeySearchE>>>

        fun  removeKey(
            type: String?,
            cate_id: String?,
            uid: String?
        ): Observable<NetResponse<Any>>
    }
}
