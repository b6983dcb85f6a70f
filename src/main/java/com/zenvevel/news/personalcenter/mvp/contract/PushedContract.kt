/*
 * Declares the contract for a searchable, paged list of CreationArticlePriseEntity items with
 * deletion by id string.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.CreationArticlePriseEntity
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PushedContract {

    interface View : BaseListView {
        fun setData(netListExt: NetListExt<CreationArticlePriseEntity>)
        /**
         * Gets back the same id string sent to delCreationArticlePrise plus the row position, so
         * the View can match the result to the row it removes.
         */
        fun delSuccess(articlePriseIds:String,position: Int)
    }

    interface Model : IModel {
        fun queryCreationArticlePrise(search:String,page: Int): Observable<NetResponse<NetListExt<CreationArticlePriseEntity>>>
        fun delCreationArticlePrise(articlePriseIds:String): Observable<NetResponse<Any>>
    }

}
