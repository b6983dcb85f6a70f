/*
 * Loads public opinion records and the list of opinion types for a fragment-scoped view. Each
 * method asks the model for an observable, runs it through RxUtils.load with the view and this
 * presenter, then casts the result and passes it to the view's update method. Dagger fills the
 * three lateinit fields after construction, so neither method may run before injection.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.news.qwcls.PublicOpinion
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qwcls.PublicOpinionType
import com.zenvevel.news.task.mvp.contract.PublicOpinionContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@FragmentScope
class PublicOpinionPresenter
@Inject
constructor(model: PublicOpinionContract.Model, rootView: PublicOpinionContract.View)
    : BasePresenter<PublicOpinionContract.Model, PublicOpinionContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Only companyId and page are required, and every filter the caller leaves out reaches the
    // model as null. The single result arrives in onNext as an untyped value and is cast to a
    // paged list wrapper.
    fun getData(companyId: String, personName: String? = null, startTime: String? = null, endTime: String? = null
                , type: String? = null, key: String? = null, page: String) {
        // The handler and view are read into locals once, so the callbacks below use the
        // references taken when the request started.
        val errorHandler = mErrorHandler
        val view = mRootView
        mModel.fullNewCompanySearch(companyId, personName, startTime, endTime, type, key, page)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(errorHandler) {
                    override fun onNext(t: Any) {
                        view.updateData(t as DataListExt<List<PublicOpinion>>)
                    }

                    // If the injected handler is itself an ErrorHandlerFactory, the throwable goes
                    // straight to its handleError; otherwise the base subscriber's onError runs.
                    override fun onError(t: Throwable) {
                        // Delegate to the handler itself when it can handle errors directly
                        val handler: Any = errorHandler
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })

    }

    fun getType() {
        val errorHandler = mErrorHandler
        val view = mRootView
        // This follows the same flow as getData, except that load gets an extra true flag and the
        // result is cast to a plain list of types.
        mModel.fullFindType()
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<Any>(errorHandler) {
                    override fun onNext(t: Any) {
                        @Suppress("UNCHECKED_CAST")
                        view.updateType(t as List<PublicOpinionType>)
                    }

                    override fun onError(t: Throwable) {
                        // Delegate to the handler itself when it can handle errors directly
                        val handler: Any = errorHandler
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })

    }
}
