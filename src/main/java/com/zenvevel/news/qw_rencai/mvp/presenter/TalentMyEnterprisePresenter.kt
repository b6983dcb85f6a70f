/*
 * Requests a list of StaffE records from the model and passes the result carried by the NetListExt
 * wrapper to the view. getData builds an Rx chain: the model's request goes through RxUtils.load
 * with the view and this presenter, then an ErrorHandleSubscriber bound to the injected
 * RxErrorHandler subscribes to it. The collaborators arrive by field injection, so getData should
 * only run after injection has filled the lateinit fields.
 */
package com.zenvevel.news.qw_rencai.mvp.presenter

import com.zenvevel.news.qwcls.StaffE
import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_rencai.mvp.contract.TalentMyEnterpriseContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class TalentMyEnterprisePresenter @Inject constructor(model: TalentMyEnterpriseContract.Model, rootView: TalentMyEnterpriseContract.View) :
        BasePresenter<TalentMyEnterpriseContract.Model, TalentMyEnterpriseContract.View>(model, rootView){
    /**
     * This field is filled by field injection after construction; because it is lateinit, reading
     * it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun getData() {
        mModel.queryStaffCcList()
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<StaffE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<StaffE>) {
                        // Only the result part of the wrapper reaches the view; the other fields
                        // of the NetListExt are dropped here.
                        mRootView.updateData(t.result)
                    }

                    override fun onError(t: Throwable) {
                        val handler = mErrorHandler as Any
                        // The cast to Any lets the type check against ErrorHandlerFactory compile.
                        // On a match, that factory handles the error; otherwise the subscriber's
                        // default onError handling runs.
                        if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                    }
                })
    }

}
