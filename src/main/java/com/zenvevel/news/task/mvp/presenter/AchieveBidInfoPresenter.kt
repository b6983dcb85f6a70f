/*
 * Drives a fragment that shows bid records. A call from the view goes to the model, passes through
 * RxUtils.load, and on success only the inner data of the response reaches setAchieveBidInfo. Any
 * error goes through ErrorHandleSubscriber to the injected RxErrorHandler, so onNext never sees a
 * failure.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.AchieveBidInfoE
import com.zenvevel.news.task.mvp.contract.AchieveBidInfoContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class AchieveBidInfoPresenter @Inject constructor(model: AchieveBidInfoContract.Model, rootView: AchieveBidInfoContract.View)
    : BasePresenter<AchieveBidInfoContract.Model, AchieveBidInfoContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    /*获取招标信息*/
    fun getAchieveBidInfo(projectId: Int, page: Int,source_id:Int){
        mModel.getAchieveBidInfo(projectId,page,source_id)
            .compose(RxUtils.load<Data<DataListExt<List<AchieveBidInfoE>>>>(mRootView, this))
            .subscribe(object :ErrorHandleSubscriber<Data<DataListExt<List<AchieveBidInfoE>>>>(mErrorHandler){
                override fun onNext(t: Data<DataListExt<List<AchieveBidInfoE>>>) {
                    // t.data is forwarded as is, so whatever it holds, null or an empty list
                    // included, decides what the view shows.
                    mRootView.setAchieveBidInfo(t.data)
                }

            })
    }
}
