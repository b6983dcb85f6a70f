/*
 * Presenter for the search results fragment. It runs a keyword article search and follow or
 * unfollow requests through the model, wraps each with RxUtils.load, and reports success to the
 * view. ErrorHandleSubscriber routes failures to the injected RxErrorHandler, and no state is kept
 * between calls.
 */
package com.zenvevel.news.search.mvp.presenter

import android.app.Application
import android.content.Context

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.Constans
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.QueryLabelArticleBody
import com.zenvevel.news.search.mvp.contract.SearchInformationContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class SearchInformationPresenter

@Inject
constructor(model: SearchInformationContract.Model, rootView: SearchInformationContract.View)
    : BasePresenter<SearchInformationContract.Model, SearchInformationContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 搜索框数据
     * */
    fun queryLabelArticle(keywords: String, context: Context) {
        // The device token is read from Constans at call time, so a token set later is picked up
        // by the next search.
        val deviceToken = Constans.devicetoken
        // Only keywords vary between calls. article_type is fixed at 1, and the result list goes
        // to the view as received.
        mModel.queryLabelArticle(QueryLabelArticleBody(article_type = 1, search = keywords, device_token = deviceToken))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<LabelArticleE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<LabelArticleE>) {
                        mRootView.setQueryLabelArticleSuc(t)
                    }
                })
    }

    /**
     * 新增关注
     * */
    fun uploadStaffFan(accountIdUnion: Int) {
        // Unlike the home presenter, follow and unfollow here use the two-argument RxUtils.load.
        mModel.uploadStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this))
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
        // A successful unfollow fires focusCancel with no data, so the view must already know
        // which account it asked about.
        mModel.delStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.focusCancel()
                    }
                })
    }

}
