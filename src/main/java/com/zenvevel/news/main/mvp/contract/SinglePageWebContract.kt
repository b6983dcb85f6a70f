/*
 * Declares the contract for a single-page web screen. queryLonelyPageSingle fetches page entities
 * by an Int type code, and setData receives the wrapped list.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface SinglePageWebContract {
    interface View : BaseView {
        fun setData(netListExt: NetListExt<LonelyPageSingleEntity>)
    }

    interface Model : IModel {
        fun queryLonelyPageSingle(single_type: Int): Observable<NetResponse<NetListExt<LonelyPageSingleEntity>>>

    }
}
