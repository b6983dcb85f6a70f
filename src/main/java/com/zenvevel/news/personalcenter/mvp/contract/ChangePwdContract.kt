/*
 * Password-change contract with two routes, one taking SmsUpdatePasswordBody and one taking
 * UpdatePasswordBody. Each Model call has its own View success callback, and both responses carry
 * an untyped payload.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.SmsUpdatePasswordBody
import com.zenvevel.news.entity.UpdatePasswordBody
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ChangePwdContract {
    //对于经常使用的关于视图View的功能都可以放在BaseView接口里，如果想要更明确的对应各个Activity的功能，则需要自己在这里添加
    interface View : BaseView {
        fun setSmsUpdatePwdSuc()

        fun setUpdatePwdSuc()
    }

    interface Model : IModel {
        fun smsUpdatePassword(body: SmsUpdatePasswordBody): Observable<NetResponse<Any>>

        fun updatePassword(body: UpdatePasswordBody): Observable<NetResponse<Any>>
    }
}
