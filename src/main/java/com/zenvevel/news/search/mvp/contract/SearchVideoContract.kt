/*
 * Declares label-article and popular-video queries for a View built on BaseListView. Each query
 * takes its own body type and returns a NetListExt wrapped in NetResponse.
 */
package com.zenvevel.news.search.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.PopularVideoE
import com.zenvevel.news.entity.QueryLabelArticleBody
import com.zenvevel.news.entity.QueryPopularVideoBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SearchVideoContract {

    interface Model : IModel {
        fun queryLabelArticle(body:QueryLabelArticleBody):Observable<NetResponse<NetListExt<LabelArticleE>>>
        fun queryPopularVideo(body:QueryPopularVideoBody):Observable<NetResponse<NetListExt<PopularVideoE>>>
    }

    interface View : BaseListView {
        fun setQueryLabelArticleSuc(t: NetListExt<LabelArticleE>)
        /**
         * Receives the unwrapped queryPopularVideo payload, while setQueryLabelArticleSuc takes
         * the one from queryLabelArticle.
         */
        fun setQueryPopularVideo(netListExt: NetListExt<PopularVideoE>)
    }
}
