/*
 * Pairs a list screen receiving creation articles with a Model that fetches one page for an
 * account. Unlike the article contract, it takes no bid flag.
 */
package com.zenvevel.news.author.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.CreationArticleE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AuthorVideoContract {
    interface View : BaseListView {
        fun setDataList(netListExt: NetListExt<CreationArticleE>)
    }

    interface Model : IModel {
        fun queryCreationArticle(accountIdUnion:Int,page:Int): Observable<NetResponse<NetListExt<CreationArticleE>>>
    }
}
