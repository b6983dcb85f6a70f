/*
 * Same shape as the article-favorites contract and uses the same CreationArticleFavoriteE type.
 * The query argument here is named searchKey.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.CreationArticleFavoriteE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CollectVideoContract {
    //对于经常使用的关于视图View的功能都可以放在BaseView接口里，如果想要更明确的对应各个Activity的功能，则需要自己在这里添加
    interface View : BaseListView {
        fun setListData(netListExt: NetListExt<CreationArticleFavoriteE>)
        /**
         * Gets the deleted id string together with the index of that row in the displayed list.
         */
        fun delSuccess(articleFavoriteIds: String, position: Int)
    }

    interface Model : IModel {
        /**
         * Every page request carries searchKey alongside the page number.
         */
        fun queryCreationArticleFavorite(page: Int, searchKey: String): Observable<NetResponse<NetListExt<CreationArticleFavoriteE>>>
        fun delCreationArticle(articleFavoriteIds: String): Observable<NetResponse<Any>>

    }
}
