/*
 * Pairs a list screen that receives one page of creation articles with a Model that fetches that
 * page for an account, a page number and a bid flag.
 */
package com.zenvevel.news.author.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.CreationArticleE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AuthorArticleContract {
    interface View : BaseListView {
        fun setDataList(netListExt: NetListExt<CreationArticleE>)
    }

    interface Model : IModel {
        fun queryCreationArticle(accountIdUnion:Int,page:Int,isBid:Int): Observable<NetResponse<NetListExt<CreationArticleE>>>
    }
}
