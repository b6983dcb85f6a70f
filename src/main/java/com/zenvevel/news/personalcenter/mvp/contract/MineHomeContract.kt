/*
 * Personal-home contract that loads the creator home data and updates the background picture.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.CreatorHomeE
import com.zenvevel.news.request.RUpdateBackgroundPic
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface MineHomeContract {
    //对于经常使用的关于视图View的功能都可以放在BaseView接口里，如果想要更明确的对应各个Activity的功能，则需要自己在这里添加
    interface View : BaseView {
        fun setHomeData(creatorHomeE: CreatorHomeE)

        fun updateSuccessful()
    }

    interface Model : IModel {
        /**
         * Returns a NetListExt wrapper while setHomeData takes a single CreatorHomeE, so one item
         * has to be taken out of the list before the View is called.
         */
        fun queryCreatorAppHome(beFanAccountIdUnion: Int): Observable<NetResponse<NetListExt<CreatorHomeE>>>
        fun updateBackgroundPic(r: RUpdateBackgroundPic): Observable<NetResponse<Any>>
    }
}
