/*
 * Requests related hot words from a HotWordBody. The NetListExt<HotWordE> inside the NetResponse
 * has the same type that setHotWordSuc accepts.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CommonDataContract {
    interface View : BaseView {
        fun setHotWordSuc(t: NetListExt<HotWordE>)
    }

    interface Model : IModel {

        fun queryRelatedHotWord(body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>>

    }
}
