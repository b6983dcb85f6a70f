/*
 * Presenter for account binding, unbinding and account closure. Each method sends one request
 * through the model, applies the shared RxUtils transformer tied to the view and this presenter,
 * and reports success to the view. Binding also updates the locally cached "user" record and
 * per-account preference keys, so later reads of the wx or qq token find the new key. The requests
 * can be made in any order, and each subscription is independent.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.news.entity.BindAccountKeyBody
import com.zenvevel.news.entity.LogOffBody
import com.zenvevel.news.personalcenter.mvp.contract.AccountSafeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AccountSafePresenter @Inject constructor(model: AccountSafeContract.Model, rootView: AccountSafeContract.View)
    : BasePresenter<AccountSafeContract.Model, AccountSafeContract.View>(model, rootView) {

    /**
     * These are injected after construction, so they are usable only once injection has run; a
     * method called before then throws for an uninitialized lateinit.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The name argument is not sent in the request body; it is only handed back to the view on
     * success, together with the login type.
     */
    fun bindAccountLoginKey(self_login_type: Int, login_key: String, name: String?, unionid: String?, openid: String?) {
        mModel.bindAccountLoginKey(BindAccountKeyBody(self_login_type, login_key, "", unionid, openid))
                .compose(RxUtils.loadAll(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetResponse<Any>>(mErrorHandler) {
                    override fun onNext(t: NetResponse<Any>) {
                        // State 0 marks success. Any other state shows the server message as a
                        // toast and leaves local data untouched.
                        if (t.state == 0) {

                            if (self_login_type == 2) {
                                val login = DataHelper.getDeviceData<LoginE>(mApplication, "user")
                                login.account_register_wx_token = login_key
                                login.account_register_wx_unionid = unionid

                                DataHelper.saveDeviceData(mApplication, "user", login)
                                // The preference key is the stored accountId followed by the field
                                // name, so accountId 42 gives "42account_register_wx_token" and
                                // each account keeps its own token.
                                DataHelper.setStringSF(mApplication, "${DataHelper.getIntergerSF(mApplication, "accountId")}account_register_wx_token", login_key)
                            } else {
                                DataHelper.setStringSF(mApplication, "${DataHelper.getIntergerSF(mApplication, "accountId")}account_register_qq_token", login_key)
                            }

                            // Reloads the saved record and sets the token for the login type
                            // again: type 2 writes the wx field, and every other type writes the
                            // qq field.
                            val login = DataHelper.getDeviceData<LoginE>(mApplication, "user")
                            when (self_login_type) {
                                2 -> login.account_register_wx_token = login_key
                                else -> login.account_register_qq_token = login_key
                            }
                            DataHelper.saveDeviceData(mApplication, "user", login)
                            mRootView.setBindAccountKeySuc(self_login_type, name)

                        } else ToastUtil.show(mApplication, t.message)
                    }
                })
    }

    fun untieAccountLoginKey(self_login_type: Int) {
        mModel.untieAccountLoginKey(self_login_type)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.untieSuccess(self_login_type)
                    }

                    // After the shared error handler runs, a non-null message is also shown as a
                    // short toast.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                        t.message?.let { ToastUtils.showShort(it) }
                    }
                })
    }

    fun logOff(body: LogOffBody){
        mModel.logOff(body)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {
                        mRootView.logOffSuccess()
                    }

                })
    }
}
