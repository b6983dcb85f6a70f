/*
 * Loads one page of achievements for a company: getAchievementList forwards its five string
 * arguments unchanged, in the same order, to the model, runs the stream through RxUtils.load with
 * the view and this presenter, and passes the resulting page object to the view.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.news.task.entity.GetAchievementE
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.mvp.contract.ComAchievementListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ComAchievementListPresenter @Inject constructor(model: ComAchievementListContract.Model, rootView: ComAchievementListContract.View)
    : BasePresenter<ComAchievementListContract.Model, ComAchievementListContract.View>(model, rootView) {
    /**
     * Filled by field injection after construction; getAchievementList needs it when it builds the
     * subscriber, so it must be set before that call.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    fun getAchievementList(param: String, companyId: String, companyName: String, page: String, pageSize: String) {
        mModel
            .getAchievementList(param, companyId, companyName, page, pageSize)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                // Prints the error, then passes it to the base handling, which calls mErrorHandler.
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    super.onError(t)
                }

                override fun onNext(result: Any?) {
                    // The cast checks only the DataListExt type at runtime; the inner list and its
                    // element type are not checked.
                    mRootView.setAchievementList(result as DataListExt<List<GetAchievementE>>)
                }

            })
    }
}
