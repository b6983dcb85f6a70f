/*
 * Declares one queryRelatedHotWord call. Its unwrapped NetListExt of HotWordE feeds
 * setQueryHotWordSuc, and that callback takes no isHot flag.
 */
package com.zenvevel.news.search.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SearchResultContract {

    interface Model : IModel {

        fun queryRelatedHotWord(body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>>

    }

    interface View : BaseView {
        fun setQueryHotWordSuc(t: NetListExt<HotWordE>)
    }
}
