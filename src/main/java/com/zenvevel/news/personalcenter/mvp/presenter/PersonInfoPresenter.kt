/*
 * Saves edits to the user's profile and then refreshes the locally stored copy of that account.
 * updateSelfAccount resolves the picture, sends the update and, on success, calls queryAccount.
 * queryAccount re-reads the account, writes it into shared preferences and the saved LoginE, and
 * only then tells the view. Errors at any step go to the injected RxErrorHandler instead of
 * onNext, so a failed step ends the chain before the view is notified.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.news.personalcenter.entity.AccountE
import com.zenvevel.news.personalcenter.mvp.contract.PersonInfoContract
import com.zenvevel.news.request.RQueryAccount
import com.zenvevel.news.request.RUpdateSelfAccount
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PersonInfoPresenter @Inject constructor(model: PersonInfoContract.Model, rootView: PersonInfoContract.View) : BasePresenter<PersonInfoContract.Model, PersonInfoContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * listPics and httpPic go to RxUtils.getFileName under the "Account" label, and the string it
     * emits becomes the picture sent in the request; accountId is used again afterwards to re-read
     * the same account.
     */
    fun updateSelfAccount(httpPic: String, listPics: List<String>, accountId: Int, name: String, nickName: String, gender: Int, birthDay: String, location: String, industry: String, authentication: String, introduction: String) {
        RxUtils.getFileName(mApplication, listPics, httpPic, "Account")
                .flatMap {
                    // Keep the existing picture when no new one was uploaded
                    var attachmentImg: String = if (it.isEmpty()) httpPic else it
                    // Form values map onto request fields, e.g. industry becomes account_job and
                    // introduction becomes account_self_desc. The response body is not read.
                    mModel.updateSelfAccount(RUpdateSelfAccount(
                            account_birth_day = birthDay,
                            account_id = accountId,
                            account_job = industry,
                            account_location = location,
                            account_name = name,
                            account_nick_name = nickName,
                            account_pic = attachmentImg,
                            account_self_authentication = authentication,
                            account_self_desc = introduction,
                            gender = gender))
                }.compose<Any>(RxUtils.load<Any>(mRootView as BaseView?, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // Runs only after the update emits. The refresh takes its values from the
                    // server's copy of the account, not from the form.
                    override fun onNext(value: Any) {
                        queryAccount(accountId)
                    }
                })
    }

    fun queryAccount(accountId: Int) {
        // After RxUtils.load, NetListExtFunc turns the wrapped response into a plain
        // List<AccountE>.
        mModel.queryAccount(RQueryAccount(account_id = accountId))
                .compose(RxUtils.load(mRootView as BaseView?, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<AccountE>>(mErrorHandler) {
                    override fun onNext(value: List<AccountE>) {
                        // An empty result leaves preferences and the saved user untouched, yet
                        // updateSuccessful below is still called.
                        if (value.isNotEmpty()) {
                            // Only the first account in the list is used.
                            val accountE = value[0]
                            DataHelper.setStringSF(mApplication, "account", accountE.account)
                            DataHelper.setIntergerSF(mApplication, "accountId", accountE.account_id)
                            DataHelper.setStringSF(mApplication, "password", accountE.account_password)
                            DataHelper.setStringSF(mApplication, "userName", accountE.account_name)
                            // The saved LoginE is read, patched field by field and written back
                            // under the same "user" key. Any field not assigned here keeps its old
                            // value.
                            val loginE: LoginE = DataHelper.getDeviceData(mApplication, "user") as LoginE
                            loginE.account_pic = accountE.account_pic
                            loginE.account_pic_url = accountE.pic_url
                            loginE.account_name = accountE.account_name
                            loginE.account_location = accountE.account_location
                            loginE.account_nick_name = accountE.account_nick_name
                            loginE.gender = accountE.gender
                            loginE.account_birth_day = accountE.account_birth_day
                            loginE.account_live_at = accountE.account_live_at
                            loginE.account_mail = accountE.account_mail
                            loginE.account_job = accountE.account_job
                            loginE.account_self_authentication = accountE.account_self_authentication
                            loginE.account_self_desc = accountE.account_self_desc
                            DataHelper.saveDeviceData(mApplication, "user", loginE)
                        }
                        // Called whether or not an account came back, and always after any local
                        // writes.
                        mRootView.updateSuccessful()
                    }
                })
    }

}
