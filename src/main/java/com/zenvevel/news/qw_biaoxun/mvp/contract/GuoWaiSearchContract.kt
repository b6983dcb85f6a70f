/*
 * MVP contract for GuoWai search, shaped like GuoWaiBiaoXunContract: an RGuoWai request yields a
 * ListPageCount of GuoWaiItem for the View.
 */
package com.zenvevel.news.qw_biaoxun.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.GuoWaiItem
import com.zenvevel.news.qwcls.RGuoWai
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface GuoWaiSearchContract {

    interface View : BaseListView {
        fun updateData(data: ListPageCount<GuoWaiItem>)
    }

    interface Model : IModel {
        /**
         * The emitted NetResponse wrapper has to be unwrapped before its ListPageCount can go to
         * updateData.
         */
        fun getGuoWai(r: RGuoWai): Observable<NetResponse<ListPageCount<GuoWaiItem>>>
    }

}
