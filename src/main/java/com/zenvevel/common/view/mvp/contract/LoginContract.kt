/*
 * Declares the login screen's View callbacks and the Model's network calls. Each Model call
 * returns an Observable of a wrapped response, which a presenter subscribes to before reporting
 * back through the View methods.
 */
package com.zenvevel.common.view.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.PermissionNode
import com.zenvevel.common.view.request.RCancelLoginOff
import com.zenvevel.common.view.request.RLogin
import com.zenvevel.common.view.request.RPermanentLogOff
import com.zenvevel.common.view.request.RSelfLogin
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface LoginContract {

    interface View : BaseView {

        fun loginSuccessful(regist: Int?)

        fun updatePicCode(picStr: String)

        fun codeErr()

        fun showLogin()

        fun loginOff(loginE: LoginE?)
    }

    interface Model : IModel {
        /**
         * Both login variants yield the same NetListExt<LoginE> shape, so one response handler can
         * serve either.
         */
        fun login(r: RLogin): Observable<NetResponse<NetListExt<LoginE>>>

        fun selfLogin(r: RSelfLogin): Observable<NetResponse<NetListExt<LoginE>>>

        fun queryAccountToOrgan(): Observable<NetResponse<NetListExt<PermissionNode>>>

        fun cancelLoginOff(body: RCancelLoginOff): Observable<NetResponse<Any>>

        fun permanentLogOff(body: RPermanentLogOff): Observable<NetResponse<Any>>
    }
}
