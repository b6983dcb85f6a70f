/*
 * MVP contract for a single GuoWaiItem: the Model fetches it by id and table_name and the View
 * shows it.
 */
package com.zenvevel.news.qw_biaoxun.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.GuoWaiItem
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface GuoWaiDetailContract {

    interface View : BaseView {
        fun updateDetail(detail: GuoWaiItem)
    }

    interface Model : IModel {
        /**
         * Both arguments default to null, so callers may omit either; overriding implementations
         * cannot declare other defaults.
         */
        fun getGuoWaiDetail(id: String? = null, table_name: String? = null): Observable<NetResponse<GuoWaiItem>>
    }

}
