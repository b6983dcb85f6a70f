/*
 * Loads two lists for a fragment, applet entries and application entries, and hands each to its
 * own View setter as a NetListExt. Both methods use the same pipeline: RxUtils.load with the view
 * and this presenter, then an ErrorHandleSubscriber on the injected RxErrorHandler. As a result,
 * failures go to that handler and the view receives only successful results. The two requests do
 * not depend on each other and can run in any order.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.AppAppletEntity
import com.zenvevel.news.entity.AppApplicationEntity
import com.zenvevel.news.main.mvp.contract.TaskContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class TaskPresenter @Inject constructor(model: TaskContract.Model, rootView: TaskContract.View)
    : BasePresenter<TaskContract.Model, TaskContract.View>(model, rootView) {

    /**
     * Each subscriber takes this handler at subscribe time. Because it is lateinit, it must be
     * injected before either query method runs, or the access throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The NetListExt goes to the view whole, so any list or paging fields it carries are left for
     * the view to read.
     */
    fun queryAppApplet() {
        mModel.queryAppApplet()
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<AppAppletEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<AppAppletEntity>) {
                        mRootView.setAppAppletList(t)
                    }
                })
    }

    /**
     * This mirrors queryAppApplet with a different model call and view setter. The two
     * subscriptions are separate, so one failing does not cancel the other.
     */
    fun queryAppApplication() {
        mModel.queryAppApplication()
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<AppApplicationEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<AppApplicationEntity>) {
                        mRootView.setAppApplicationList(t)
                    }
                })
    }
}
