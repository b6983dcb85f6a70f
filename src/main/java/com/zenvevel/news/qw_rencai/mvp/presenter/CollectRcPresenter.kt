/*
 * Loads the collected talent list, removes collected entries and fetches contact details for a
 * fragment-scoped screen. Each public method asks the model for an Rx stream, wraps it with
 * RxUtils.load using the view and this presenter, and subscribes with an ErrorHandleSubscriber
 * built on the injected RxErrorHandler. Results reach the view only through updateData,
 * unCollectSuc or contact. The methods share no mutable state, but the injected lateinit fields
 * must be set before any method runs.
 */
package com.zenvevel.news.qw_rencai.mvp.presenter

import com.zenvevel.news.qwcls.RenCaiCollect
import android.app.Application
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_rencai.mvp.contract.CollectRcContract
import com.zenvevel.news.qwcls.RenCaiContact
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

/**
 * 收藏-人才
 */
@FragmentScope
class CollectRcPresenter @Inject constructor(model: CollectRcContract.Model, rootView: CollectRcContract.View) : BasePresenter<CollectRcContract.Model, CollectRcContract.View>(model, rootView) {

    /**
     * Set by field injection after the constructor runs; reading it earlier throws
     * UninitializedPropertyAccessException, so subscribers created in this class depend on
     * injection having finished.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Both arguments may be null and are passed to the model unchanged; each emitted page goes
     * straight to the view's updateData.
     */
    fun getData(page: String?, geoPoint: String?) {
        mModel.getRenCaiCollect(page, geoPoint)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<ListPageCount<RenCaiCollect>>(mErrorHandler) {
                override fun onNext(r: ListPageCount<RenCaiCollect>) {
                    mRootView.updateData(r)
                }

                // Runtime type check: only when the injected RxErrorHandler instance is also an
                // ErrorHandlerFactory does it handle the throwable directly; otherwise the base
                // subscriber's own error path runs.
                override fun onError(t: Throwable) {
                    // Delegate to the handler itself when it is an error handler factory
                    val handler: Any = mErrorHandler
                    if (handler is ErrorHandlerFactory) {
                        handler.handleError(t)
                    } else {
                        super.onError(t)
                    }
                }
            })
    }

    /**
     * ids is passed to the model as one string, and the emitted value is ignored, since only
     * success matters.
     */
    fun unCollect(ids: String) {
        mModel.renCaiUnCollect(ids).compose(RxUtils.load(mRootView, this, true))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(r: Any) {
                    mRootView.unCollectSuc()
                }

                override fun onError(t: Throwable) {
                    val handler: Any = mErrorHandler
                    if (handler is ErrorHandlerFactory) {
                        handler.handleError(t)
                    } else {
                        super.onError(t)
                    }
                }
            })
    }

    /**
     * pos is never sent to the model; it is carried through unchanged so the view's contact
     * callback receives it alongside isContact and telephone.
     */
    fun queryContact(docId: String, pos: Int) {
        mModel.renCaiContact(docId).compose(RxUtils.load(mRootView, this, true))
            .subscribe(object : ErrorHandleSubscriber<RenCaiContact>(mErrorHandler) {
                override fun onNext(r: RenCaiContact) {
                    mRootView.contact(r.isContact, r.telephone, pos)
                }

                override fun onError(t: Throwable) {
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
