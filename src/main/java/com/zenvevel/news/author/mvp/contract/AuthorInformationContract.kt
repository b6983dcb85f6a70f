/*
 * Links an author home screen to its Model. The Model loads the creator home data and toggles
 * following. The View shows the loaded data, and then the new follow state after a toggle
 * succeeds.
 */
package com.zenvevel.news.author.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.CreatorHomeE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AuthorInformationContract {
    interface View : BaseView {
        fun setHomeData(creatorHomeE: CreatorHomeE)
        /**
         * selected carries the follow state the View should now display.
         */
        fun modifyFocus(selected: Boolean)
    }

    interface Model : IModel {

        fun queryCreatorAppHome(beFanAccountIdUnion: Int):
                Observable<NetResponse<NetListExt<CreatorHomeE>>>

        fun modifyStaffFan(beFanAccountIdUnion: Int, selected: Boolean): Observable<NetResponse<Any>>
    }
}
