/*
 * Queries label articles from a single QueryLabelArticleBody. The NetListExt<LabelArticleE> inside
 * the response has the same type that setQueryLabelArticleSuc takes, and the View extends
 * BaseListView.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.QueryLabelArticleBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LabelNewsContract {
    interface View : BaseListView{
        fun setQueryLabelArticleSuc(t: NetListExt<LabelArticleE>)
    }
    interface Model : IModel{
        fun queryLabelArticle(body: QueryLabelArticleBody): Observable<NetResponse<NetListExt<LabelArticleE>>>
    }
}
