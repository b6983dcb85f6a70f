/*
 * Drives the search home fragment. Each public method sends one request through the injected
 * model, wraps it with RxUtils.load using the view and this presenter, and passes a successful
 * result to a matching view callback. Failures go to the injected RxErrorHandler through
 * ErrorHandleSubscriber, and because only onNext is overridden, the view hears only of success.
 * The presenter keeps no state between calls, so the methods can run in any order. Follow,
 * unfollow and hot-word calls pass false as the third RxUtils.load argument, while the history and
 * followed-account queries use the two-argument form.
 */
package com.zenvevel.news.search.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.DelLookBody
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.PageBody
import com.zenvevel.news.entity.QueryLookE
import com.zenvevel.news.search.mvp.contract.SearchHomeContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class SearchHomePresenter

@Inject
constructor(model: SearchHomeContract.Model, rootView: SearchHomeContract.View)
    : BasePresenter<SearchHomeContract.Model, SearchHomeContract.View>(model, rootView) {
    // Field-injected after construction, and every request reads it, so calling a method before
    // injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 搜索历史
     * */
    fun queryCreationArticleView() {
        // Loads the history with PageBody(-1) and hands the whole NetListExt page to the view
        // unchanged.
        mModel.queryCreationArticleView(PageBody(-1))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryLookE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<QueryLookE>) {
                        mRootView.setQueryCreationArticleViewSuc(t)
                    }
                })
    }

    fun delCreationArticleView() {
        // Sends an empty DelLookBody. Any emitted value counts as success, whatever its content.
        mModel.delCreationArticleView(DelLookBody())
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.setDelCreationArticleView()
                    }
                })
    }

    /**
     * 查询关注的用户账号
     * */
    fun queryAccountWithSubscribed() {
        mModel.queryAccountWithSubscribed(HotWordBody())
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<AuthorShowE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<AuthorShowE>) {
                        mRootView.setQueryAccountWithSubscribedSuc(t)
                    }
                })
    }

    /**
     * 新增关注
     * */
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
     * 取消关注
     * */
    fun delStaffFan(accountIdUnion: Int) {
        mModel.delStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.focusCancel()
                    }
                })
    }

    /**
     * 热搜词
     * */
    fun queryRelatedHotWord(keywords: String = "", isHot: Boolean = false) {
        // isHot is never sent to the server. It is only handed back with the result so the view
        // can tell which call answered; for example, a call with the defaults sends
        // HotWordBody("", 0) and returns isHot = false.
        mModel.queryRelatedHotWord(HotWordBody(keywords, 0))
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<HotWordE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<HotWordE>) {
                        mRootView.setQueryHotWordSuc(t, isHot)
                    }
                })
    }

}
