/*
 * MVP contract for the GuoWai list: the Model turns an RGuoWai request into an Observable
 * NetResponse of a GuoWaiItem ListPageCount, which the View receives via updateData.
 */
package com.zenvevel.news.qw_biaoxun.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.GuoWaiItem
import com.zenvevel.news.qwcls.RGuoWai
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface GuoWaiBiaoXunContract {

    interface View : BaseListView {
        fun updateData(data: ListPageCount<GuoWaiItem>)
    }

    interface Model : IModel {
        /**
         * Matches GuoWaiSearchContract.Model.getGuoWai exactly.
         */
        fun getGuoWai(r: RGuoWai): Observable<NetResponse<ListPageCount<GuoWaiItem>>>
    }

}
