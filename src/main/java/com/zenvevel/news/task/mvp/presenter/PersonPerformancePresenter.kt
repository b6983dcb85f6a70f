/*
 * Loads person performance entries for the given RPersonPerformance through the model's
 * getAchievementListSK and gives the whole DataListExt result to the view's updateData. The
 * request is composed with RxUtils.load using the view and this presenter, and errors go through
 * the overridden onError.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qwcls.PersonPerformance
import com.zenvevel.news.qwcls.RPersonPerformance
import com.zenvevel.news.task.mvp.contract.PersonPerformanceContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class PersonPerformancePresenter
@Inject
constructor(model: PersonPerformanceContract.Model, rootView: PersonPerformanceContract.View) :
    BasePresenter<PersonPerformanceContract.Model, PersonPerformanceContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: RPersonPerformance) {
        // Captured once, so the response is delivered to the view that was current when getData
        // ran, even if mRootView changes before the reply.
        val view = mRootView
        mModel.getAchievementListSK(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<DataListExt<List<PersonPerformance>>>(mErrorHandler) {

                override fun onNext(t: DataListExt<List<PersonPerformance>>) {
                    view.updateData(t)
                }

                override fun onError(t: Throwable) {
                    // Runtime check only; RxErrorHandler is not statically an ErrorHandlerFactory
                    val handler: Any = mErrorHandler
                    if (handler is ErrorHandlerFactory) {
                        handler.handleError(t)
                    } else {
                        super.onError(t)
                    }
                }
            })
    }

}
