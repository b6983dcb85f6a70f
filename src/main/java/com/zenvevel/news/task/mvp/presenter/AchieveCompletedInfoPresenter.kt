/*
 * Fetches one page of completed info for a project and source and delivers it to the fragment's
 * view. getAchieveCompletedInfo takes the model's Rx stream and composes it with RxUtils.load,
 * which is tied to the view and this presenter. It subscribes with an ErrorHandleSubscriber so
 * failures reach the injected RxErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.AchieveCompletedInfoE
import com.zenvevel.news.task.mvp.contract.AchieveCompletedInfoContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class AchieveCompletedInfoPresenter @Inject constructor(model: AchieveCompletedInfoContract.Model, rootView: AchieveCompletedInfoContract.View)
    : BasePresenter<AchieveCompletedInfoContract.Model, AchieveCompletedInfoContract.View>(model, rootView) {
    /**
     * This is a lateinit set by field injection, so it must be filled before
     * getAchieveCompletedInfo is called or the access throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    fun getAchieveCompletedInfo(projectId: Int, page: Int, source_id: Int) {
        mModel.getAchieveCompletedInfo(projectId, page, source_id)
                .compose<Data<DataListExt<List<AchieveCompletedInfoE>>>>(RxUtils.load<Data<DataListExt<List<AchieveCompletedInfoE>>>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Data<DataListExt<List<AchieveCompletedInfoE>>>>(mErrorHandler) {
                    override fun onNext(t: Data<DataListExt<List<AchieveCompletedInfoE>>>) {
                        // The view gets only the envelope's data field. Since onError is not
                        // overridden, a failed request leads to no setAchieveCompletedInfo call.
                        mRootView.setAchieveCompletedInfo(t.data)
                    }
                })

    }


}
