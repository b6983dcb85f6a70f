/*
 * Declares an MVP pair where the model sends a HotWordBody to fetch related hot words and the view
 * gets the resulting NetListExt of HotWordE, unwrapped from NetResponse.
 */
package com.zenvevel.news.proinfo.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ProInfoGuoNeiContract {
    interface View : BaseView {
        fun setHotWordSuc(data: NetListExt<HotWordE>)
    }

    interface Model : IModel {
        fun queryRelatedHotWord(body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>>

    }

}
