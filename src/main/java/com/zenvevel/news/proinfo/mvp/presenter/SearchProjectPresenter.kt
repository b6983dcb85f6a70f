/*
 * Runs two model calls for an activity, a key search and a key removal, which take the same type,
 * cate_id and uid arguments. Each is composed with RxUtils.load(mRootView, this, false). Results
 * come back through optional callbacks rather than view methods. Failures go to the
 * ErrorHandleSubscriber built on mErrorHandler, and callbacks fire only from onNext.
 */
package com.zenvevel.news.proinfo.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.proinfo.entity.GetKeySearchE
import com.zenvevel.news.proinfo.mvp.contract.SearchProjectContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SearchProjectPresenter @Inject constructor(model: SearchProjectContract.Model, rootView: SearchProjectContract.View) :
    BasePresenter<SearchProjectContract.Model, SearchProjectContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The callback is optional: without one the request still runs, and the list it returns is
     * dropped.
     */
    fun getKeySearch(
        type: String?,
        cate_id: String?,
        uid: String?,
        onGetListData: ((List<GetKeySearchE>) -> Unit)? = null
    ) {
        mModel.getKeySearch(type, cate_id, uid)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<List<GetKeySearchE>>(mErrorHandler) {
                    override fun onNext(t: List<GetKeySearchE>) {
                        onGetListData?.invoke(t)
                    }
                })
    }

    /**
     * The emitted value is ignored, and only its arrival triggers onRemoveKey.
     */
    fun removeKey(type: String?, cate_id: String?, uid: String?, onRemoveKey: (() -> Unit)? = null) {
        mModel.removeKey(type, cate_id, uid)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // If the request fails, onNext does not run, so the callback is not
                        // invoked.
                        onRemoveKey?.invoke()
                    }
                })
    }
}
