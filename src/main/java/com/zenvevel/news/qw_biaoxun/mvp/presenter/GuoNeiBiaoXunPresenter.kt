/*
 * Presenter that loads list pages, grade info and export requests from the model and forwards the
 * results to the view. Plain list requests use the retained-list loader, while hot-project
 * requests are versioned: each new call bumps hotRequestVersion, disposes the previous
 * subscription through hotRequest, and lets only the newest version update the view or end its
 * loading state. onDestroy bumps the version and disposes hotRequest, so late callbacks are
 * dropped. The non-hot subscribers send errors straight to the handler when it is also an
 * ErrorHandlerFactory, and otherwise to the base subscriber.
 */
package com.zenvevel.news.qw_biaoxun.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.extension.load
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoNeiBiaoXunContract
import com.zenvevel.news.qwcls.GradeInfo
import com.zenvevel.news.qwcls.GuoNeiItem
import com.zenvevel.news.qwcls.RGuoNei
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@FragmentScope
class GuoNeiBiaoXunPresenter @Inject constructor(model: GuoNeiBiaoXunContract.Model, rootView: GuoNeiBiaoXunContract.View) :
    BasePresenter<GuoNeiBiaoXunContract.Model, GuoNeiBiaoXunContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    /**
     * Holds the single live hot-project subscription; setting a new value disposes the one it
     * replaces.
     */
    private val hotRequest = SerialDisposable()
    /**
     * Token of the newest hot request, and any callback whose captured version differs is stale;
     * after two calls the counter is 2, so results tagged 1 are ignored.
     */
    private var hotRequestVersion = 0L

    fun getData(r: RGuoNei) {
        if (!r.hotProjectsOnly) {
            mModel.getGuoNei(r)
                .compose(RxUtils.loadRetainedList(mRootView, this))
                .subscribe(GetDataSubscriber(mErrorHandler))
        } else {
            // A newer hot-project request supersedes the previous one; stale results are ignored.
            val version = ++hotRequestVersion
            // Disposes the previous hot request right away, before the new one subscribes, so the
            // old one cannot deliver into the view.
            hotRequest.set(null)
            // Captured so every callback of this request targets the view that was current when
            // the call was made.
            val currentView = mRootView
            mModel.getGuoNei(r)
                .compose(RxUtils.load(currentView, this, false))
                .doOnSubscribe { hotRequest.set(it) }
                .doFinally {
                    // Only the newest request ends the list loading state, so a superseded request
                    // that finishes late cannot end the loading of its replacement.
                    if (version == hotRequestVersion) {
                        currentView.finishListLoading()
                    }
                }
                .subscribe(GetDataHotSubscriber(mErrorHandler, version, currentView))
        }
    }

    override fun onDestroy() {
        // The version is bumped before disposing, so any callback still in flight compares as
        // stale.
        ++hotRequestVersion
        hotRequest.dispose()
        super.onDestroy()
    }

    /**
     * count is not sent to the model; it is handed back unchanged to updateGradeInfo together with
     * the result.
     */
    fun getGradInfo(count: Int) {
        mModel.getGrade()
            .load(mRootView, this)
            .subscribe(GetGradInfoSubscriber(mErrorHandler, count))
    }

    fun export(condition: String, count: String, email: String) {
        mModel.export(condition, count, email)
            .load(mRootView, this)
            .subscribe(ExportSubscriber(mErrorHandler))
    }

    /**
     * Delivers data or an error only while its version still matches hotRequestVersion; its
     * onError calls loadListError and never passes the error to the error handler.
     */
    private inner class GetDataHotSubscriber(
        errorHandler: RxErrorHandler,
        private val version: Long,
        private val currentView: GuoNeiBiaoXunContract.View
    ) : ErrorHandleSubscriber<ListPageCount<GuoNeiItem>>(errorHandler) {

        override fun onNext(t: ListPageCount<GuoNeiItem>) {
            if (version == hotRequestVersion) {
                currentView.updateData(t)
            }
        }

        override fun onError(t: Throwable) {
            if (version == hotRequestVersion) {
                currentView.loadListError()
            }
        }
    }

    private inner class GetDataSubscriber(
        private val errorHandler: RxErrorHandler
    ) : ErrorHandleSubscriber<ListPageCount<GuoNeiItem>>(errorHandler) {

        override fun onNext(t: ListPageCount<GuoNeiItem>) {
            mRootView.updateData(t)
        }

        override fun onError(t: Throwable) {
            // The handler is widened to Any before the type check, so the branch depends on the
            // runtime type of the injected object.
            val handler: Any = errorHandler
            if (handler is ErrorHandlerFactory) {
                handler.handleError(t)
            } else {
                super.onError(t)
            }
        }
    }

    private inner class GetGradInfoSubscriber(
        private val errorHandler: RxErrorHandler,
        private val count: Int
    ) : ErrorHandleSubscriber<GradeInfo>(errorHandler) {

        override fun onNext(t: GradeInfo) {
            mRootView.updateGradeInfo(count, t)
        }

        override fun onError(t: Throwable) {
            val handler: Any = errorHandler
            if (handler is ErrorHandlerFactory) {
                handler.handleError(t)
            } else {
                super.onError(t)
            }
        }
    }

    /**
     * The emitted value is ignored; any item reaching onNext marks the export as successful.
     */
    private inner class ExportSubscriber(private val errorHandler: RxErrorHandler) : ErrorHandleSubscriber<Any>(errorHandler) {

        override fun onNext(t: Any) {
            mRootView.exportSuc()
        }

        override fun onError(t: Throwable) {
            val handler: Any = errorHandler
            if (handler is ErrorHandlerFactory) {
                handler.handleError(t)
            } else {
                super.onError(t)
            }
        }
    }
}
