/*
 * The Model uploads a record built from RResShareAdd and gets back an untyped payload. The View
 * learns only whether the upload succeeded, as a boolean.
 */
package com.zenvevel.news.vip.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.vip.request.RResShareAdd
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * <pre>
 * desc: 晒单添加结果
 * </pre>
 */
interface ResShareAddContract {

    interface Model : IModel {
        fun uploadShare(body: RResShareAdd): Observable<NetResponse<NetListExt<Any>>>
    }

    interface View : BaseView {
        fun setUploadResult(isSuccess: Boolean)
    }
}
