/*
 * Loads and deletes article prise records for a list screen. Each call runs a model request
 * through RxUtils.load with the view cast to BaseListView. Only a successful emission reaches the
 * view, and failures go to the injected RxErrorHandler.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.CreationArticlePriseEntity
import com.zenvevel.news.personalcenter.mvp.contract.PushedContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PushedPresenter @Inject constructor(model: PushedContract.Model, rootView: PushedContract.View) : BasePresenter<PushedContract.Model, PushedContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The whole NetListExt wrapper for this search and page goes to setData, not an unwrapped
     * list.
     */
    fun queryCreationArticlePrise(search: String, page: Int) {
        mModel.queryCreationArticlePrise(search, page)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CreationArticlePriseEntity>>(mErrorHandler) {
                    override fun onNext(value: NetListExt<CreationArticlePriseEntity>) {
                        mRootView.setData(value)
                    }
                })
    }

    /**
     * article_prise_ids is sent as one string and echoed to delSuccess together with position, so
     * the view can match the removed row. Callers that omit position pass -1.
     */
    fun delCreationArticlePrise(article_prise_ids: String, position: Int = -1) {
        mModel.delCreationArticlePrise(article_prise_ids)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(value: Any) {
                        mRootView.delSuccess(article_prise_ids, position)
                    }
                })
    }

}
