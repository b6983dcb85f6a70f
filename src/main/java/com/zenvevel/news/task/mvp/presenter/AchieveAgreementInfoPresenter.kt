/*
 * Presenter for a fragment showing agreement records. The view calls getAchieveAgreementInfo, the
 * model returns the request Observable, and the result's data field is pushed back to the view.
 * Errors go to the injected RxErrorHandler through ErrorHandleSubscriber instead of onNext, so the
 * view is only called on success.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.AchieveAgreementInfoE
import com.zenvevel.news.task.mvp.contract.AchieveAgreementInfoContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class AchieveAgreementInfoPresenter @Inject constructor(model: AchieveAgreementInfoContract.Model, rootView: AchieveAgreementInfoContract.View)
    : BasePresenter<AchieveAgreementInfoContract.Model, AchieveAgreementInfoContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    /*获取合同信息*/
    fun getAchieveAgreementInfo(projectId: Int, page: Int,source_id:Int){
        mModel.getAchieveAgreementInfo(projectId,page,source_id)
            .compose(RxUtils.load<Data<DataListExt<List<AchieveAgreementInfoE>>>>(mRootView, this))
            .subscribe(object :ErrorHandleSubscriber<Data<DataListExt<List<AchieveAgreementInfoE>>>>(mErrorHandler){
                override fun onNext(t:Data<DataListExt<List<AchieveAgreementInfoE>>>) {
                    // Only t.data is handed to the view, so the outer Data wrapper stops here.
                    mRootView.setAchieveAgreementInfo(t.data)
                }

            })
    }
}
