/*
 * The Model submits a code through RCode and gets an untyped payload. The View offers a toast for
 * messages and a boolean callback reporting whether the upload succeeded.
 */
package com.zenvevel.news.vip.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.vip.request.RCode
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

/**
 * <pre>
 * desc: 写优惠码
 * </pre>
 */
interface WriteCodeContract {

    interface Model : IModel {
        fun uploadCode(body: RCode): Observable<NetResponse<NetListExt<Any>>>
    }

    interface View : BaseView {
        fun toast(toast: CharSequence)
        fun uploadResult(isSuccess: Boolean)
    }
}
