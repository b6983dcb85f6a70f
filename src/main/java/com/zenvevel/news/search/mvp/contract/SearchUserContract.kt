/*
 * Declares a subscribed-account query and two actions on an integer identifier, for a View built
 * on BaseListView. setQueryAccountWithSubscribedSuc and setHotList both accept a NetListExt of
 * AuthorShowE. That is the payload queryAccountWithSubscribed returns, so either callback can
 * receive its result.
 */
package com.zenvevel.news.search.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.HotWordBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SearchUserContract {

    interface Model : IModel {
        fun queryAccountWithSubscribed(body: HotWordBody): Observable<NetResponse<NetListExt<AuthorShowE>>>
        fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
        fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
    }

    interface View : BaseListView {
        fun setQueryAccountWithSubscribedSuc(t: NetListExt<AuthorShowE>)
        fun setHotList(netListExt: NetListExt<AuthorShowE>)
        fun focusCancel()
        fun focusSuccess()
    }
}
