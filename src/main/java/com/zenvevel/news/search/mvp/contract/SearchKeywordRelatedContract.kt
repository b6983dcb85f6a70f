/*
 * Declares a single related hot-word query. Its NetListExt payload, unwrapped from NetResponse,
 * goes to setQueryHotWordSuc, which has no isHot flag.
 */
package com.zenvevel.news.search.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SearchKeywordRelatedContract {

    interface Model : IModel {

        fun queryRelatedHotWord(body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>>

    }

    interface View : BaseView {
        fun setQueryHotWordSuc(t: NetListExt<HotWordE>)
    }
}
