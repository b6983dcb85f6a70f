/*
 * Declares the settings screen's Model calls for logging out and uploading a picture path, and the
 * View callbacks that report each success.
 */
package com.zenvevel.common.view.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SettingContract {

    interface View : BaseView {

        fun updatePicSuccessful(picUrl: String?)

        fun loginOutSuccessful()
    }

    interface Model : IModel {

        fun logout(): Observable<NetResponse<Any>>

        fun updatePic(picPath: String): Observable<NetResponse<Any>>

    }
}
