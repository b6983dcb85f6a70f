/*
 * Wires a paged VipBypass list screen with deletion; the View extends BaseListView and has delSuc
 * for completed deletes.
 */
package com.zenvevel.news.invoice.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.invoice.DelVipBypassR
import com.zenvevel.news.invoice.QueryVipBypassListR
import com.zenvevel.news.invoice.QueryVipBypassListWrap
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SubAccountListContract {

    interface View : BaseListView{
        /**
         * Takes one QueryVipBypassListWrap, while queryVipBypassList yields a NetListExt of such
         * wrappers, so the caller must extract it from the page.
         */
        fun updateData(data: QueryVipBypassListWrap)
        fun delSuc()
    }

    interface Model : IModel {
        fun queryVipBypassList(r: QueryVipBypassListR):Observable<NetResponse<NetListExt<QueryVipBypassListWrap>>>
        fun delVipBypass(r: DelVipBypassR):Observable<NetResponse<Any>>
    }

}
