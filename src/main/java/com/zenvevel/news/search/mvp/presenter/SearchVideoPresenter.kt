/*
 * Drives the video-search screen by turning model observables into view callbacks. Each method
 * builds a request body, runs the model's observable through RxUtils.load with the view and this
 * presenter, and subscribes with an ErrorHandleSubscriber tied to mErrorHandler. Only successful
 * emissions reach the view.
 */
package com.zenvevel.news.search.mvp.presenter

import android.app.Application
import android.content.Context
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.Constans
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.PopularVideoE
import com.zenvevel.news.entity.QueryLabelArticleBody
import com.zenvevel.news.entity.QueryPopularVideoBody
import com.zenvevel.news.search.mvp.contract.SearchVideoContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class SearchVideoPresenter @Inject constructor(model: SearchVideoContract.Model, rootView: SearchVideoContract.View)
    : BasePresenter<SearchVideoContract.Model, SearchVideoContract.View>(model, rootView) {

    /**
     * Field-injected after construction; the methods below read mErrorHandler, so injection must
     * finish before they are called.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryLabelArticle(keywords: String, context: Context) {
        // A new body is built on each call, and Constans.devicetoken is read at that moment, so a
        // changed token is used on the next search; menu_type is always 2.
        mModel.queryLabelArticle(QueryLabelArticleBody(menu_type = 2, search = keywords, device_token = Constans.devicetoken))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<LabelArticleE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<LabelArticleE>) {
                        mRootView.setQueryLabelArticleSuc(t)
                    }
                })
    }

    /**
     * Takes no input and always sends a body built with 0. The resulting list goes to
     * setQueryPopularVideo, separate from the keyword search callback.
     */
    fun queryPopularVideo() {
        mModel.queryPopularVideo(QueryPopularVideoBody(0))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<PopularVideoE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<PopularVideoE>) {
                        mRootView.setQueryPopularVideo(t)
                    }
                })

    }
}
