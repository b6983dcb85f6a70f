/*
 * Adds a word filter and a company lookup to the home contract's requests and callbacks. Every
 * Model call returns an Observable of NetResponse, and list results reach the View as NetListExt.
 * The exception is queryCom, whose plain List goes to setComName. The three deletion and StaffFan
 * actions return NetResponse<Any> and match the callbacks that take no arguments.
 */
package com.zenvevel.news.search.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.DelLookBody
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.PageBody
import com.zenvevel.news.entity.QueryLookE
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.qwcls.FilterWord
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SearchStartContract {

    interface Model : IModel {
        fun queryRelatedHotWord(body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>>
        fun queryCreationArticleView(body: PageBody): Observable<NetResponse<NetListExt<QueryLookE>>>
        fun delCreationArticleView(body: DelLookBody): Observable<NetResponse<Any>>
        fun queryAccountWithSubscribed(body: HotWordBody): Observable<NetResponse<NetListExt<AuthorShowE>>>
        fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
        fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
        /**
         * Sends the raw content string and returns its matches wrapped in NetListExt.
         */
        fun filterWord(content: String): Observable<NetResponse<NetListExt<FilterWord>>>
        /**
         * Takes plain strings instead of a request body, and returns a bare List with no
         * NetListExt wrapper.
         */
        fun queryCom(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>>

    }

    interface View : BaseView {

        /**
         * isHot tells apart the two uses of queryRelatedHotWord results that share this callback.
         */
        fun setQueryHotWordSuc(t: NetListExt<HotWordE>, isHot: Boolean)
        fun setQueryAccountWithSubscribedSuc(t: NetListExt<AuthorShowE>)
        fun setQueryCreationArticleViewSuc(t: NetListExt<QueryLookE>)
        fun setDelCreationArticleView()
        fun focusCancel()
        fun focusSuccess()
        fun setComName(data: List<GetCompanyByNameE>)
    }
}
