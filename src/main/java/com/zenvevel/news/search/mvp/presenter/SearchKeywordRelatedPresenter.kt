/*
 * Fetches hot words related to a typed search word for the keyword suggestion fragment. It passes
 * the model's list to the view on success and leaves errors to the injected RxErrorHandler.
 */
package com.zenvevel.news.search.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.search.mvp.contract.SearchKeywordRelatedContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class SearchKeywordRelatedPresenter

@Inject
constructor(model: SearchKeywordRelatedContract.Model, rootView: SearchKeywordRelatedContract.View)
    : BasePresenter<SearchKeywordRelatedContract.Model, SearchKeywordRelatedContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // 查询相关的热搜词
    fun queryRelatedHotWord(searchWord: String) {
        // Builds HotWordBody from the search word alone, unlike the home presenter's two-argument
        // form, and the result reaches the view without an isHot flag.
        mModel.queryRelatedHotWord(HotWordBody(searchWord))
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<HotWordE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<HotWordE>) {
                        mRootView.setQueryHotWordSuc(t)
                    }
                })
    }

}
