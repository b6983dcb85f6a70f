/*
 * Drives the user-search screen: each public method gets an observable from the injected model and
 * runs it through RxUtils.load with the view and this presenter. It then subscribes with an
 * ErrorHandleSubscriber, so errors go to mErrorHandler and only successful emissions reach the
 * view, each through its own callback. Both query overloads call the same model method and differ
 * only in the keyword sent and in which view callback gets the list. The follow and unfollow calls
 * pass false as an extra argument to load, which the queries do not.
 */
package com.zenvevel.news.search.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.search.mvp.contract.SearchUserContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class SearchUserPresenter @Inject constructor(model: SearchUserContract.Model, rootView: SearchUserContract.View)
    : BasePresenter<SearchUserContract.Model, SearchUserContract.View>(model, rootView) {
    /**
     * Field-injected after construction, so every method below needs injection to be done first;
     * reading a lateinit field that was never set throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryAccountWithSubscribed(keywords: String) {
        mModel.queryAccountWithSubscribed(HotWordBody(keywords))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<AuthorShowE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<AuthorShowE>) {
                        mRootView.setQueryAccountWithSubscribedSuc(t)
                    }
                })
    }

    /**
     * Sends an empty keyword and hands the result to setHotList rather than
     * setQueryAccountWithSubscribedSuc, so the view can tell this list apart from a keyword
     * search.
     */
    fun queryAccountWithSubscribed() {
        mModel.queryAccountWithSubscribed(HotWordBody(""))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<AuthorShowE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<AuthorShowE>) {
                        mRootView.setHotList(t)
                    }
                })
    }

    /**
     * The id goes to the model unchanged. The response value is ignored, and only the arrival of
     * onNext triggers focusSuccess.
     */
    fun uploadStaffFan(accountIdUnion: Int) {
        mModel.uploadStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.focusSuccess()
                    }
                })
    }

    /**
     * Mirrors uploadStaffFan: the view hears focusCancel only when the model emits, and failures
     * go to mErrorHandler without any view callback.
     */
    fun delStaffFan(accountIdUnion: Int) {
        mModel.delStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.focusCancel()
                    }
                })
    }
}
