/*
 * Presenter that loads construction records for a fragment. The view triggers getAchieveBuildInfo,
 * the model supplies the Observable, RxUtils.load is composed with the view and this presenter,
 * and a successful response's data field goes to setAchieveBuildInfo. Failures go to the injected
 * RxErrorHandler rather than the view's setter.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.AchieveBuildInfoE
import com.zenvevel.news.task.mvp.contract.AchieveBuildInfoContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class AchieveBuildInfoPresenter @Inject constructor(model: AchieveBuildInfoContract.Model, rootView: AchieveBuildInfoContract.View)
    : BasePresenter<AchieveBuildInfoContract.Model, AchieveBuildInfoContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    /*获取施工信息*/
    fun getAchieveBuildInfo(projectId: Int, page: Int,source_id:Int){
        mModel.getAchieveBuildInfo(projectId,page,source_id)
            .compose(RxUtils.load<Data<DataListExt<List<AchieveBuildInfoE>>>>(mRootView, this))
            .subscribe(object :ErrorHandleSubscriber<Data<DataListExt<List<AchieveBuildInfoE>>>>(mErrorHandler){
                override fun onNext(t: Data<DataListExt<List<AchieveBuildInfoE>>>) {
                    // The view receives only t.data, never the Data wrapper around it.
                    mRootView.setAchieveBuildInfo(t.data)
                }

            })
    }
}
