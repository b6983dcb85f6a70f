/*
 * Loads one ProjectDetailsNewE record for an activity-scoped screen: projectDetailsNew asks the
 * model for the item identified by an id and an integer type. It passes the stream through the
 * shared RxUtils.load transformer together with the view and this presenter, and hands the wrapped
 * Data result to the view's setDetails.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.Data
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.ProjectDetailsNewE
import com.zenvevel.news.main.mvp.contract.ZZBWebViewActivityContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ZZBWebViewActivityPresenter @Inject constructor(model: ZZBWebViewActivityContract.Model, rootView: ZZBWebViewActivityContract.View)
    : BasePresenter<ZZBWebViewActivityContract.Model, ZZBWebViewActivityContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun projectDetailsNew(id:String,type:Int){
        mModel.projectDetailsNew(id,type)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object :ErrorHandleSubscriber<Data<ProjectDetailsNewE>>(mErrorHandler){
                    override fun onNext(t: Data<ProjectDetailsNewE>) {
                        // Unlike the two fragment presenters, this calls the view without a
                        // null-safe call, and any error goes to mErrorHandler instead of this
                        // callback.
                        mRootView.setDetails(t)
                    }

                })
    }
}
