/*
 * Declares label article queries, sponsor advert requests and creator follow actions for a list
 * view, where each Model call returns an Observable of a NetResponse. No View method takes
 * AdvertE, so advert results are not handed back through this contract.
 */
package com.zenvevel.news.main.mvp.contract

import android.content.Context

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.AdvertE
import com.zenvevel.news.entity.CreatorE
import com.zenvevel.news.entity.LabelArticleE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface FocusNewsContract {
    interface View : BaseListView {
        fun setDataList(netListExt: NetListExt<LabelArticleE>)
        fun setCreatorList(netListExt: NetListExt<CreatorE>)
        fun focusSuccess()
        fun focusCancel()
    }

    interface Model : IModel {
        /**
         * Needs an Android Context as well as the numeric menu, label, page, type and access
         * flags.
         */
        fun queryLabelArticle(
            menuIdUnion: Int,
            labelIdUnion: Int,
            page: Int,
            labelType: Int,
            context: Context,
            access_front: Int,
            access_video: Int
        ): Observable<NetResponse<NetListExt<LabelArticleE>>>

        fun querySponsorSlotWithAd(): Observable<NetResponse<NetListExt<AdvertE>>>

        /**
         * Reports that a sponsor ad was accessed, identified by ad id, position and device token.
         */
        fun uploadSponsorAdAccess(
            adAccessAdId: Int,
            adAccessAdPos: Int,
            deviceToken: String
        ): Observable<NetResponse<NetListExt<Any>>>

        fun queryCreator(page: Int): Observable<NetResponse<NetListExt<CreatorE>>>
        /**
         * uploadStaffFan and delStaffFan take the same account id and both return
         * NetResponse<Any>.
         */
        fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
        fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>>
    }
}
