/*
 * MVP contract for a paged list of recently viewed items. The query takes a PageBody and returns
 * NetListExt<QueryLookE>, and deletion takes a DelLookBody.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.DelLookBody
import com.zenvevel.news.entity.PageBody
import com.zenvevel.news.entity.QueryLookE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LateLookContract {
    //对于经常使用的关于视图View的功能都可以放在BaseView接口里，如果想要更明确的对应各个Activity的功能，则需要自己在这里添加
    interface View : BaseListView {
        fun setQueryCreationArticleViewSuc(t: NetListExt<QueryLookE>)

        /**
         * Takes no argument, so the View must work out for itself which rows were removed.
         */
        fun setDelCreationArticleView()
    }

    interface Model : IModel {
        fun queryCreationArticleView(body: PageBody): Observable<NetResponse<NetListExt<QueryLookE>>>

        fun delCreationArticleView(body: DelLookBody): Observable<NetResponse<Any>>
    }

}
