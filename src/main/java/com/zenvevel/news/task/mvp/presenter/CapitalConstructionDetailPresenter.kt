/*
 * Loads a project's detail and a contact record for the detail screen, each as one Rx request from
 * the injected model whose result goes to the view. Both requests pass through RxUtils.load with
 * the view and this presenter. Errors reach the injected RxErrorHandler, except in getContact,
 * which reports failure to the view itself.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qwcls.ContactBaKu
import com.zenvevel.news.task.entity.AchievementMapE2
import com.zenvevel.news.task.mvp.contract.CapitalConstructionDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CapitalConstructionDetailPresenter @Inject
constructor(model: CapitalConstructionDetailContract.Model, rootView: CapitalConstructionDetailContract.View) : BasePresenter<CapitalConstructionDetailContract.Model, CapitalConstructionDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(id: String?) {
        // A null or blank id makes no request, so updateDetail is not called for it.
        if (id.isNullOrBlank()) return
        mModel.getProjectDetail(id)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<AchievementMapE2>(mErrorHandler) {
                    override fun onNext(t: AchievementMapE2) {
                        mRootView.updateDetail(t)
                    }
                })
    }

    fun getContact(id: String) {
        // The account id is the integer read by DataHelper.getIntergerSF under "accountId", sent
        // as its decimal string along with the target id.
        mModel.bakuContact1(DataHelper.getIntergerSF(mApplication, "accountId").toString(), id)
                .compose(RxUtils.load(mRootView, this))
                .map { ContactBaKu(it.isContact, it.telephone) }
                .subscribe(object : ErrorHandleSubscriber<ContactBaKu>(mErrorHandler) {
                    override fun onNext(t: ContactBaKu) {
                        mRootView.updateContact(t)
                    }

                    // Does not call super, so the failure skips mErrorHandler and the view
                    // receives null as the failure signal.
                    override fun onError(t: Throwable) {
                        mRootView.updateContact(null)
                    }
                })
    }
}
