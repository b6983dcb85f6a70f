/*
 * Verification-code contract: binding a login key and checking an SMS code each return an untyped
 * NetResponse, and each has a View success callback.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.BindAccountKeyBody
import com.zenvevel.news.entity.VerifySmsCodeBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface InputCodeContract {
    //对于经常使用的关于视图View的功能都可以放在BaseView接口里，如果想要更明确的对应各个Activity的功能，则需要自己在这里添加
    interface View : BaseView {
        /**
         * Only the bind path has an error callback, and it carries a message string.
         */
        fun setBindAccountKeyErr(message: String)

        fun setBindAccountKeySuc()

        fun setVerifySmsCodeSuc()
    }

    interface Model : IModel {
        fun bindAccountLoginKey(body: BindAccountKeyBody): Observable<NetResponse<Any>>

        fun verifLoginSmsCode(body: VerifySmsCodeBody): Observable<NetResponse<Any>>
    }
}
