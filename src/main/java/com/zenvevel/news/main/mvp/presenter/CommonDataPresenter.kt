/*
 * Loads related hot words and passes them to the view. The request is fixed to page 0 with a page
 * size of 8, so callers cannot ask for later pages or a different size. ErrorHandleSubscriber
 * routes errors to the injected RxErrorHandler rather than to the view.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.main.mvp.contract.CommonDataContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CommonDataPresenter @Inject
constructor(model: CommonDataContract.Model, rootView: CommonDataContract.View) :
        BasePresenter<CommonDataContract.Model, CommonDataContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryRelatedHotWord() {
        mModel.queryRelatedHotWord(HotWordBody(page = 0, page_size = 8))
                .compose(RxUtils.load(mRootView, this@CommonDataPresenter, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<HotWordE>>(mErrorHandler) {
                    override fun onNext(data: NetListExt<HotWordE>) {
                        // Unlike AchievePresenter, this hands the whole NetListExt to the view
                        // instead of an unwrapped field, so the view reads the list out itself.
                        mRootView.setHotWordSuc(data)
                    }
                })
    }

}
