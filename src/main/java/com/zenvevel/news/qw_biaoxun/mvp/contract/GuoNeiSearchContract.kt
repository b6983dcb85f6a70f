/*
 * MVP contract for GuoNei search: the Model fetches a ListPageCount of GuoNeiItem for an RGuoNei
 * request and the View takes that same type.
 */
package com.zenvevel.news.qw_biaoxun.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.GuoNeiItem
import com.zenvevel.news.qwcls.RGuoNei
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface GuoNeiSearchContract {

    interface View : BaseListView {
        fun updateData(data: ListPageCount<GuoNeiItem>)
    }

    interface Model : IModel {
        /**
         * Same signature as GuoNeiBiaoXunContract.Model.getGuoNei, so both screens share one
         * request and result shape.
         */
        fun getGuoNei(r: RGuoNei): Observable<NetResponse<ListPageCount<GuoNeiItem>>>
    }

}
