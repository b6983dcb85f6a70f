/*
 * Drives the search start screen: it loads and clears the viewed-article history, lists subscribed
 * accounts, follows and unfollows accounts, and runs hot-word and company searches. Every request
 * takes the same path: a model call, then RxUtils.load bound to this presenter, then an
 * ErrorHandleSubscriber whose onNext passes the result to a matching view callback, so the view
 * only hears of successes. The two keyword searches first send non-blank input to the model's
 * filterWord check and continue only if it reports no sensitive words.
 */
package com.zenvevel.news.search.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.extension.getListFirstFormResponse
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.DelLookBody
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.PageBody
import com.zenvevel.news.entity.QueryLookE
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.qwcls.FilterWord
import com.zenvevel.news.search.mvp.contract.SearchStartContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class SearchStartPresenter @Inject constructor(model: SearchStartContract.Model, rootView: SearchStartContract.View) :
    BasePresenter<SearchStartContract.Model, SearchStartContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    // 查询看过的创作文章
    fun queryCreationArticleView() {
        // Always asks for page 0 of the viewed history, and the view receives the whole
        // NetListExt.
        mModel.queryCreationArticleView(PageBody(0))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryLookE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<QueryLookE>) {
                        mRootView.setQueryCreationArticleViewSuc(t)
                    }
                })
    }

    // 清空看过
    fun delCreationArticleView() {
        // The response body is ignored; any emitted value just tells the view the history was
        // cleared.
        mModel.delCreationArticleView(DelLookBody())
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.setDelCreationArticleView()
                    }
                })
    }

    fun queryAccountWithSubscribed() {
        mModel.queryAccountWithSubscribed(HotWordBody())
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<AuthorShowE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<AuthorShowE>) {
                        mRootView.setQueryAccountWithSubscribedSuc(t)
                    }
                })
    }

    // 关注
    fun uploadStaffFan(accountIdUnion: Int) {
        // Unlike the history calls, these follow requests pass false as the third argument of
        // RxUtils.load, and success only triggers focusSuccess with no payload.
        mModel.uploadStaffFan(accountIdUnion).compose(RxUtils.load(mRootView, this, false))
                .subscribe(object: ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(any: Any) {
                        mRootView.focusSuccess()
                    }
                })
    }
    // 取消关注
    fun delStaffFan(accountIdUnion: Int) {
        mModel.delStaffFan(accountIdUnion).compose(RxUtils.load(mRootView, this, false))
                .subscribe(object: ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(any: Any) {
                        mRootView.focusCancel()
                    }
                })
    }

    // isHot = false 非搜索联想热词
    fun queryRelatedHotWord(keywords: String = "", isHot: Boolean = false) {
        // Blank input, such as the default empty string or only spaces, skips the sensitive-word
        // check and queries directly with the keywords as given.
        if (keywords.isBlank()) {
            mModel.queryRelatedHotWord(HotWordBody(keywords, 0))
        } else {
            mModel.filterWord(keywords).getListFirstFormResponse().flatMap {filterWord: FilterWord ->
                if (filterWord.sensitive_word_list?.isNotEmpty() == true) {
                    // Throwing inside flatMap turns into an error signal, so the hot-word request
                    // never runs and the message reaches the error handler; for sensitive words a
                    // and b the text lists them as a、b.
                    throw Exception("您输入的内容包含敏感词“${filterWord.sensitive_word_list.joinToString("、") { it }}”")
                }
                mModel.queryRelatedHotWord(HotWordBody(keywords, 0))
            }
        }
        .compose(RxUtils.load(mRootView, this, false))
        .subscribe(object: ErrorHandleSubscriber<NetListExt<HotWordE>>(mErrorHandler) {
            override fun onNext(t: NetListExt<HotWordE>) {
                // isHot is not used for the request; it is only passed back so the view can tell
                // which kind of list it got.
                mRootView.setQueryHotWordSuc(t, isHot)
            }
        })
    }

    // 通过企业名称模糊搜索企业
    fun queryCom(key: String, uid: String) {
        // The handler and view are copied to locals before the chain is built, and the subscriber
        // below uses these copies.
        val errorHandler = mErrorHandler
        val view = mRootView
        if (key.isBlank()) {
            mModel.queryCom(key, uid)
        } else {
            mModel.filterWord(key).getListFirstFormResponse().flatMap {filterWord: FilterWord ->
                if (filterWord.sensitive_word_list?.isNotEmpty() == true) {
                    throw Exception("您输入的内容包含敏感词“${filterWord.sensitive_word_list.joinToString("、") { it }}”")
                }
                mModel.queryCom(key, uid)
            }
        }.compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<List<GetCompanyByNameE>>(errorHandler) {
                    override fun onNext(t: List<GetCompanyByNameE>) {
                        view.setComName(t)
                    }

                    // If the injected handler is also an ErrorHandlerFactory, the error goes
                    // straight to its handleError; otherwise the base subscriber's error handling
                    // runs.
                    override fun onError(t: Throwable) {
                        val handler: Any = errorHandler
                        if (handler is ErrorHandlerFactory)
                            handler.handleError(t)
                        else
                            super.onError(t)
                    }
                })
    }
}
