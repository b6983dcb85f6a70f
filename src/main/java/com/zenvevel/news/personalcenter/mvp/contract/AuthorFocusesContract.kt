/*
 * MVP contract for a paged list of followed authors. The View extends BaseListView and receives a
 * page as NetListExt<AuthorShowE>. The Model can load that same type either from a HotWordBody or
 * from a page number. Follow and unfollow calls both take the same Int account id and return an
 * untyped NetResponse.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.HotWordBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AuthorFocusesContract {
    //对于经常使用的关于视图View的功能都可以放在BaseView接口里，如果想要更明确的对应各个Activity的功能，则需要自己在这里添加
    interface View : BaseListView {
        fun setQueryAccountWithSubscribedSuc(t: NetListExt<AuthorShowE>)

        fun focusSuccess()
        /**
         * Unlike focusSuccess, this callback carries the list position of the affected row.
         */
        fun focusCancel(position: Int)
    }

    interface Model : IModel {
        fun queryAccountWithSubscribed(body: HotWordBody): Observable<NetResponse<NetListExt<AuthorShowE>>>
        fun queryStaffFan(page: Int): Observable<NetResponse<NetListExt<AuthorShowE>>>
        fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
        fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
    }
}
