/*
 * Declares hot-word, article-view and subscribed-account queries plus three actions, with matching
 * View callbacks. Every Model call returns an Observable of NetResponse. Each of the three list
 * queries pairs with a View callback that takes the matching NetListExt. delCreationArticleView,
 * delStaffFan and uploadStaffFan return NetResponse<Any>, which carries no typed payload, so they
 * pair with the callbacks that take no arguments.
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
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SearchHomeContract {

    interface Model : IModel {
        fun queryRelatedHotWord(body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>>
        fun queryCreationArticleView(body: PageBody): Observable<NetResponse<NetListExt<QueryLookE>>>
        fun delCreationArticleView(body: DelLookBody): Observable<NetResponse<Any>>
        fun queryAccountWithSubscribed(body: HotWordBody): Observable<NetResponse<NetListExt<AuthorShowE>>>
        /**
         * delStaffFan and uploadStaffFan take the same integer identifier, and neither hands data
         * back to the View.
         */
        fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
        fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
    }

    interface View : BaseView {

        /**
         * The isHot flag lets one callback serve two kinds of queryRelatedHotWord results, and the
         * caller decides which kind it is.
         */
        fun setQueryHotWordSuc(t: NetListExt<HotWordE>, isHot: Boolean)
        fun setQueryAccountWithSubscribedSuc(t: NetListExt<AuthorShowE>)
        fun setQueryCreationArticleViewSuc(t: NetListExt<QueryLookE>)
        fun setDelCreationArticleView()
        fun focusCancel()
        fun focusSuccess()
    }
}
