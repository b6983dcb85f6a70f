/*
 * Fetches one page of check info for a project and source and passes it to the fragment's view.
 * getAchieveCheckInfo asks the model for an Rx stream and runs it through RxUtils.load, which is
 * bound to both the view and this presenter. It then subscribes with an ErrorHandleSubscriber
 * built on the injected RxErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.AchieveCheckInfoE
import com.zenvevel.news.task.mvp.contract.AchieveCheckInfoContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class AchieveCheckInfoPresenter @Inject constructor(model: AchieveCheckInfoContract.Model, rootView: AchieveCheckInfoContract.View)
    : BasePresenter<AchieveCheckInfoContract.Model, AchieveCheckInfoContract.View>(model, rootView) {
    /**
     * This field is injected after construction, so getAchieveCheckInfo must not run before
     * injection or reading this lateinit throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    fun getAchieveCheckInfo(projectId: Int, page: Int, source_id: Int) {
        mModel.getAchieveCheckInfo(projectId, page, source_id)
                .compose<Data<DataListExt<List<AchieveCheckInfoE>>>>(RxUtils.load<Data<DataListExt<List<AchieveCheckInfoE>>>>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Data<DataListExt<List<AchieveCheckInfoE>>>>(mErrorHandler) {
                    override fun onNext(t: Data<DataListExt<List<AchieveCheckInfoE>>>) {
                        // Only the data field of the envelope reaches the view. The default
                        // onError is kept, so after a failure this presenter makes no set call on
                        // the view.
                        mRootView.setAchieveCheckInfo(t.data)
                    }
                })

    }


}
