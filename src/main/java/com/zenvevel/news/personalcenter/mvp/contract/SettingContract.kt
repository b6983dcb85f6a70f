/*
 * Declares the settings contract for logging out and fetching version information, with one View
 * callback for each.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.RVersion
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SettingContract {

    interface View : BaseView {
        fun loginOutSuccessful()
        fun updateVersionInfo(versionInfo: VersionE)
    }

    interface Model : IModel {
        fun logout(): Observable<NetResponse<Any>>
        /**
         * The endpoint URL is passed in by the caller, so the same method can query whatever
         * address is given.
         */
        fun queryVersion(url:String,r:RVersion):Observable<NetResponse<NetListExt<VersionE>>>
    }

}
