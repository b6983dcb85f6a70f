/*
 * Activity-scoped presenter that loads the details for one item by id and map position. It hands
 * the parsed OperatingProjectDetailE to the view through updatePlanningProjectInfo, and request
 * failures go to mErrorHandler.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.OperatingProjectDetailE
import com.zenvevel.news.main.mvp.contract.PlanningProjectDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PlanningProjectDetailPresenter
@Inject
constructor(model: PlanningProjectDetailContract.Model, rootView: PlanningProjectDetailContract.View) :
    BasePresenter<PlanningProjectDetailContract.Model, PlanningProjectDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun queryPlanningProjectInfo(id: Int, lat: Double, lng: Double) {
        // Every map value is a string: the id and coordinates use toString, name is fixed to
        // "plan", and lng is sent under the key lon. For example, id 7, lat 31.2 and lng 121.5
        // give {id=7, name=plan, lat=31.2, lon=121.5}.
        mModel.tnlInfo(mapOf("id" to id.toString(), "name" to "plan", "lat" to lat.toString(), "lon" to lng.toString()))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<OperatingProjectDetailE>(mErrorHandler) {
                    override fun onNext(t: OperatingProjectDetailE) {
                        mRootView.updatePlanningProjectInfo(t)
                    }
                })
    }
}
