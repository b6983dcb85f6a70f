/*
 * MVP contract for the account-security screen. Each of the three Model calls returns an
 * Observable of NetResponse with an untyped Any payload, and each has a matching View success
 * callback. Binding and unbinding are keyed by an Int login type.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.BindAccountKeyBody
import com.zenvevel.news.entity.LogOffBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AccountSafeContract {
    //对于经常使用的关于视图View的功能都可以放在BaseView接口里，如果想要更明确的对应各个Activity的功能，则需要自己在这里添加
    interface View : BaseView {
        fun untieSuccess(selfLoginType: Int)

        fun logOffSuccess()

        /**
         * name is nullable, so implementations must accept a call with no name.
         */
        fun setBindAccountKeySuc(loginType: Int, name: String?)
    }

    interface Model : IModel {
        fun untieAccountLoginKey(selfLoginType: Int): Observable<NetResponse<Any>>

        fun logOff(body: LogOffBody): Observable<NetResponse<Any>>

        fun bindAccountLoginKey(body: BindAccountKeyBody): Observable<NetResponse<Any>>
    }
}
