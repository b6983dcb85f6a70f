/*
 * Runs the login screen's network work. It sends password and third-party login requests through
 * the model, copies the returned account fields into shared preferences via DataHelper, and
 * reports the outcome to the view. When a login fails with LoginOffException, the attempt is kept
 * in loginE and the view is told through loginOff; a later successful cancelLoginOff uses loginE
 * to finish that login. Verification and picture codes are delegated to CommonRequestUtils, and
 * permanentLogOff ends by sending the view back to login. Each request is composed with RxUtils
 * using the view and this presenter, and ends in an ErrorHandleSubscriber built on mErrorHandler.
 */
package com.zenvevel.common.view.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.LoginOffException
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.PermissionNode
import com.zenvevel.common.view.mvp.contract.LoginContract
import com.zenvevel.common.view.request.RCancelLoginOff
import com.zenvevel.common.view.request.RLogin
import com.zenvevel.common.view.request.RPermanentLogOff
import com.zenvevel.common.view.request.RSelfLogin
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

/**
 * One instance per activity scope, and loginE lives on that instance. The retry in cancelLoginOff
 * can therefore only use an attempt recorded by this same presenter.
 */
@ActivityScope
class LoginPresenter @Inject
constructor(model: LoginContract.Model, rootView: LoginContract.View) :
    BasePresenter<LoginContract.Model, LoginContract.View>(model, rootView) {

    // Passed to every ErrorHandleSubscriber here; cancelLoginOff and permanentLogOff also test
    // whether it is an ErrorHandlerFactory.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    // Context for every DataHelper preference read and write and for ToastUtil.
    @Inject
    lateinit var mApplication: Application

    // Login attempt to repeat once a pending account deactivation has been cancelled
    var loginE: ReLoginE? = null

    // The value of checked becomes the remember_login flag, 1 or 0. pwd is sent to the server,
    // while etPassword is only stored on success under PasswordT, next to the response's
    // account_password under password.
    fun login(account: String, pwd: String, checked: Boolean, etPassword: String) {
        // A missing device_token preference is sent as an empty string, whereas selfLogin passes
        // the value as read.
        mModel.login(RLogin(account, pwd, DataHelper.getStringSF(mApplication, "device_token") ?: ""))
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc<LoginE>())
            .subscribe(object : ErrorHandleSubscriber<LoginE>(mErrorHandler) {
                // All preferences are written before loginSuccessful, so anything the view reads
                // in response already sees the new account data.
                override fun onNext(t: LoginE) {
                    DataHelper.setIntergerSF(mApplication, "remember_login", if (checked) 1 else 0)
                    DataHelper.setStringSF(mApplication, "ts_delta", t.ts_delta.toString())
                    DataHelper.setStringSF(mApplication, "account", t.account)
                    DataHelper.setStringSF(mApplication, "PasswordT", etPassword)
                    DataHelper.setIntergerSF(mApplication, "accountId", t.account_id)
                    DataHelper.setIntergerSF(mApplication, "account_ca", t.account_ca)
                    DataHelper.setStringSF(mApplication, "password", t.account_password)
                    DataHelper.setStringSF(mApplication, "UserId", t.userid)
                    // GradeVip is set to the constant 2 rather than taken from the response.
                    DataHelper.setIntergerSF(mApplication, "GradeVip", 2)
                    DataHelper.setStringSF(mApplication, "userName", t.account_name)
                    DataHelper.setStringSF(mApplication, "phone_num", t.phone_num)
                    DataHelper.setIntergerSF(mApplication, "ArticleType", t.account_type)
                    DataHelper.setStringSF(mApplication, "account_phone_time", t.account_phone_time.toString())
                    // Token keys are prefixed with the account id, so account_id 42 gives
                    // "42account_register_wx_token". Each account therefore keeps its own tokens.
                    DataHelper.setStringSF(mApplication, t.account_id.toString() + "account_register_wx_token", t.account_register_wx_token)
                    DataHelper.setStringSF(mApplication, t.account_id.toString() + "account_register_qq_token", t.account_register_qq_token)
                    DataHelper.saveDeviceData(mApplication, "user", t)

                    mRootView.loginSuccessful(t.regist)
                }

                // Unlike selfLogin, this handler does not call super.onError. Other failures only
                // show their message as a toast, and a null message shows nothing.
                override fun onError(t: Throwable) {
                    if (t is LoginOffException) {
                        // Kept so that cancelLoginOff can repeat this exact call with the same
                        // four arguments.
                        loginE = PhoneLoginE(account, pwd, checked, etPassword)
                        mRootView.loginOff(t.userData)
                    } else {
                        // Clearing here means a later cancelLoginOff will not retry an attempt
                        // that failed for another reason.
                        loginE = null
                        t.message?.let {
                            ToastUtil.show(mApplication, it)
                        }
                    }
                }
            })
    }

    // Every parameter except loginType has a default. This call is composed with RxUtils.loadLogin
    // instead of RxUtils.load.
    fun selfLogin(key: String = "", nickname: String = "", pwd: String = "", loginType: Int, picUrl: String = "", unionid: String? = null, rememberStatus: Boolean = true, openid: String? = null) {
        mModel.selfLogin(RSelfLogin(key, nickname, pwd, loginType, picUrl, DataHelper.getStringSF(mApplication, "device_token"), unionid, openid))
            .compose(RxUtils.loadLogin(mRootView, this))
            .map(NetAnyFunc<LoginE>())
            .subscribe(object : ErrorHandleSubscriber<LoginE>(mErrorHandler) {
                // Only ts_delta is written here; loginSuccess stores the rest of the account data.
                override fun onNext(t: LoginE) {
                    DataHelper.setStringSF(mApplication, "ts_delta", t.ts_delta.toString())

                    loginSuccess(rememberStatus, t)
                }

                override fun onError(t: Throwable) {
                    // The error first goes through the shared handler, then the LoginOffException
                    // branch runs, so both can act on the same failure.
                    super.onError(t)
                    if (t is LoginOffException) {
                        // unionid and openid are not kept, so this record cannot rebuild the
                        // request. cancelLoginOff completes this case from the LoginE passed to it
                        // instead.
                        loginE = SelfLoginE(key, nickname, pwd, loginType, picUrl, rememberStatus)
                        mRootView.loginOff(t.userData)
                    } else {
                        loginE = null
                        ToastUtils.showShort("登录失败")
                    }
                }
            })
    }

    // Repeats the writes in login's onNext except PasswordT and ts_delta. selfLogin writes
    // ts_delta before calling this, but the cancelLoginOff path does not.
    private fun loginSuccess(rememberStatus: Boolean, t: LoginE) {
        if (rememberStatus)
            DataHelper.setIntergerSF(mApplication, "remember_login", 1)
        else
            DataHelper.setIntergerSF(mApplication, "remember_login", 0)
        DataHelper.setStringSF(mApplication, "account", t.account)
        DataHelper.setIntergerSF(mApplication, "accountId", t.account_id)
        DataHelper.setStringSF(mApplication, "password", t.account_password)
        DataHelper.setStringSF(mApplication, "UserId", t.userid)
        DataHelper.setIntergerSF(mApplication, "GradeVip", 2)
        DataHelper.setIntergerSF(mApplication, "account_ca", t.account_ca)
        DataHelper.setStringSF(mApplication, "userName", t.account_name)
        DataHelper.setStringSF(mApplication, "phone_num", t.phone_num)
        DataHelper.setIntergerSF(mApplication, "ArticleType", t.account_type)
        DataHelper.setStringSF(mApplication, "account_phone_time", t.account_phone_time.toString())
        DataHelper.setStringSF(mApplication, t.account_id.toString() + "account_register_wx_token", t.account_register_wx_token)
        DataHelper.setStringSF(mApplication, t.account_id.toString() + "account_register_qq_token", t.account_register_qq_token)
        DataHelper.saveDeviceData(mApplication, "user", t)

        mRootView.loginSuccessful(t.regist)
    }

    // Stores the response's organ_id as permission_node_id, then reports loginSuccessful with 0.
    private fun queryPermissionNode() {
        mModel.queryAccountToOrgan()
            .compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc<PermissionNode>())
            .subscribe(object : ErrorHandleSubscriber<PermissionNode>(mErrorHandler) {
                override fun onNext(t: PermissionNode) {
                    DataHelper.setIntergerSF(mApplication, "permission_node_id", t.organ_id)

                    mRootView.loginSuccessful(0)
                }
            })
    }

    // If the request fails, the view is told through codeErr and a fresh picture code is fetched
    // for the same number.
    fun getVerifyCode(tel: String, picCode: String) {
        CommonRequestUtils.getVerifyCode(tel, picCode, mApplication, mRootView, myOnErr = {
            mRootView.codeErr()
            getPicCode(tel)
        })
    }

    fun getPicCode(tel: String) {
        CommonRequestUtils.getPicCode(tel, mApplication, mRootView) { code ->
            if (!code.isNullOrBlank()) {
                mRootView.updatePicCode(code)
            }
        }
    }

    // Both arguments have defaults; log is only used when loginE is a SelfLoginE.
    fun cancelLoginOff(body: RCancelLoginOff = RCancelLoginOff(), log: LoginE? = null) {
        mModel.cancelLoginOff(body)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    // The cast to Any allows the type test. When the handler is an
                    // ErrorHandlerFactory the error goes straight to handleError; otherwise it
                    // goes through the base subscriber.
                    if ((mErrorHandler as Any) is ErrorHandlerFactory) {
                        (mErrorHandler as Any as ErrorHandlerFactory).handleError(t)
                    } else {
                        super.onError(t)
                    }
                }

                override fun onNext(t: Any) {
                    // With no saved attempt, a successful cancel does nothing more.
                    loginE?.let {
                        if (it is PhoneLoginE) {
                            // Repeats the password login, which sets loginE again if it fails with
                            // LoginOffException once more.
                            login(it.account, it.pwd, it.checked, it.etPassword)
                        } else if (it is SelfLoginE) {
                            // Without log, a SelfLoginE attempt is left unfinished and the view
                            // gets no login callback.
                            if (log != null) {
                                loginSuccess(it.rememberStatus, log)
                            }
                        }
                    }
                }
            })
    }

    fun permanentLogOff(body: RPermanentLogOff = RPermanentLogOff()) {
        mModel.permanentLogOff(body)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                // Routes errors the same way as cancelLoginOff.
                override fun onError(t: Throwable) {
                    if ((mErrorHandler as Any) is ErrorHandlerFactory) {
                        (mErrorHandler as Any as ErrorHandlerFactory).handleError(t)
                    } else {
                        super.onError(t)
                    }
                }

                // On success the view returns to login, and a fixed toast says the account has
                // been deactivated.
                override fun onNext(t: Any) {
                    mRootView.showLogin()
                    ToastUtils.showShort("账号已经注销")
                }
            })
    }
}
