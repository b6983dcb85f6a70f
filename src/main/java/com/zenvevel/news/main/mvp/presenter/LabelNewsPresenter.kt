/*
 * Loads the articles for one label and hands them to the view. queryLabelArticle builds a request
 * body from the label id and the device token, asks the model for the articles, and passes the
 * stream through RxUtils.load with the view and this presenter before subscribing.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.Constans
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.QueryLabelArticleBody
import com.zenvevel.news.main.mvp.contract.LabelNewsContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LabelNewsPresenter @Inject constructor(model: LabelNewsContract.Model, rootView: LabelNewsContract.View) : BasePresenter<LabelNewsContract.Model, LabelNewsContract.View>(model, rootView) {
    /**
     * Field-injected after construction, so it must be set before queryLabelArticle runs, or
     * building the subscriber throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryLabelArticle(labelId: Int) {
        // Page is fixed at 0 (this endpoint counts pages from 0), so each call fetches the first
        // page again rather than the next one; the label id is sent as a string.
        val body = QueryLabelArticleBody(page = 0, device_token = Constans.devicetoken, label_ids = labelId.toString())
        mModel.queryLabelArticle(body)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<LabelArticleE>>(mErrorHandler) {
                    // Only a success reaches the view here; errors go to mErrorHandler, so the
                    // view gets no failure callback from this subscriber.
                    override fun onNext(data: NetListExt<LabelArticleE>) {
                        mRootView.setQueryLabelArticleSuc(data)
                    }
                })
    }
}
