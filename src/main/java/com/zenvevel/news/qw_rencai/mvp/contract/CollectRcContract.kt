/*
 * Declares the Model and View pair for a paged list of collected talent entries. The Model returns
 * RxJava Observables wrapped in NetResponse for three jobs: loading a page, removing collected
 * entries and fetching contact data. The View receives each of these results through its own
 * callback.
 */
package com.zenvevel.news.qw_rencai.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.RenCaiCollect
import com.zenvevel.news.qwcls.RenCaiContact
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CollectRcContract {
    interface Model : IModel {
        fun getRenCaiCollect(page: String?, geoPoint: String?): Observable<NetResponse<ListPageCount<RenCaiCollect>>>

        fun renCaiUnCollect(ids: String): Observable<NetResponse<Any>>

        fun renCaiContact(docId: String): Observable<NetResponse<RenCaiContact>>
    }

    interface View : BaseListView {
        fun updateData(data: ListPageCount<RenCaiCollect>)

        fun unCollectSuc()

        /**
         * tel is nullable and comes with a canTel flag, so the view has to check both before using
         * the number; pos is passed back unchanged with them.
         */
        fun contact(canTel: Boolean, tel: String?, pos: Int)
    }
}
