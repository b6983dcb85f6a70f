/*
 * Fetches related hot words for a fragment-scoped search result screen and hands them to the view.
 * The request goes from the model through the shared RxUtils.load transformer, which is bound to
 * this presenter. Only successful results reach the view, and failures go to the injected
 * RxErrorHandler.
 */
package com.zenvevel.news.search.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.search.mvp.contract.SearchResultContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class SearchResultPresenter @Inject constructor(model: SearchResultContract.Model, rootView: SearchResultContract.View) :
    BasePresenter<SearchResultContract.Model, SearchResultContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryRelatedHotWord() {
        // The body carries only page 0 and no keywords, so each call requests the same first page
        // rather than paging forward.
        mModel.queryRelatedHotWord(HotWordBody(page = 0))
            .compose(RxUtils.load(mRootView, this, false))
            .subscribe(object: ErrorHandleSubscriber<NetListExt<HotWordE>>(mErrorHandler) {
                override fun onNext(it: NetListExt<HotWordE>) {
                    mRootView.setQueryHotWordSuc(it)
                }
            })
    }

}
