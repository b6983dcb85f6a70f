/*
 * Feeds an infrastructure map fragment with areas, map points for a bounding region, and list
 * results, passing each result to its own view update method. Two model variants exist side by
 * side, one returning AchievementMapE and one returning AchievementMapE2. The method called, or
 * the type argument, decides which variant is queried and which view callback receives the data.
 * All requests use the same RxUtils.load composition and the injected error handler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.AchievementMapE
import com.zenvevel.news.task.entity.AchievementMapE2
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.mvp.contract.InfrastructureDataContract
import com.zenvevel.news.task.request.RAchievementMap
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class InfrastructureDataPresenter @Inject constructor(
    model: InfrastructureDataContract.Model,
    rootView: InfrastructureDataContract.View
) :
    BasePresenter<InfrastructureDataContract.Model, InfrastructureDataContract.View>(
        model,
        rootView
    ) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    fun getArea() {
        // The model is always queried with the fixed argument 1, and the area list goes to setArea
        // unchanged.
        mModel.getArea(1)
            .compose(
                RxUtils.load(
                    mRootView, this
                )
            )
            .subscribe(object : ErrorHandleSubscriber<List<AreaE>>(mErrorHandler) {
                override fun onNext(t: List<AreaE>) {
                    mRootView.setArea(t)
                }
            })
    }

    /**
     * With type 1 the whole request body is sent and the results reach updateAchievementMapList.
     * Any other type, such as 0 or 2, sends only the four bounding coordinates to
     * getAchievementMap2, and the results reach updateAchievementMapList2.
     */
    fun getAchievementMap(body: RAchievementMap, type: Int) {
        if (type == 1)
            mModel.getAchievementMap(body)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object :
                    ErrorHandleSubscriber<List<AchievementMapE>>(mErrorHandler) {
                    override fun onNext(t: List<AchievementMapE>) {
                        mRootView.updateAchievementMapList(t)
                    }
                })
        else
            mModel.getAchievementMap2(
                body.topLatitude,
                body.leftLongitude,
                body.bottomLatitude,
                body.rightLongitude
            )
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object :
                    ErrorHandleSubscriber<List<AchievementMapE2>>(mErrorHandler) {
                    override fun onNext(t: List<AchievementMapE2>) {
                        mRootView.updateAchievementMapList2(t)
                    }
                })
    }

    /**
     * The AchievementMapE result is handed to updateList as the whole DataListExt wrapper, not
     * only its inner list.
     */
    fun getAchievementMapList(body: RAchievementMap, type: Int, area: String? = null) {
        mModel.getAchievementMapList(body)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object :
                ErrorHandleSubscriber<DataListExt<List<AchievementMapE>>>(mErrorHandler) {
                override fun onNext(t: DataListExt<List<AchievementMapE>>) {
                    mRootView.updateList(t)
                }
            })
    }

    /**
     * Queries the AchievementMapE2 list for the given page and optional area with a fixed third
     * argument of 1, and a null area is forwarded as it is.
     */
    fun getProjectList(page: Int, area: String? = null) {
        mModel.getAchievementMapList2(
            page,
            area,
            1
        )
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object :
                ErrorHandleSubscriber<DataListExt<List<AchievementMapE2>>>(mErrorHandler) {
                override fun onNext(t: DataListExt<List<AchievementMapE2>>) {
                    mRootView.updateAchievementMapList3(t)
                }
            })
    }
}
