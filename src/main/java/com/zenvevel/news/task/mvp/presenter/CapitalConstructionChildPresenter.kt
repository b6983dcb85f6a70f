/*
 * Loads construction project data for a map and for a paged list, both filtered by build_status.
 * getMapData asks the model for entries inside a box bounded by top and bottom latitude and left
 * and right longitude. It passes the resulting list to updateMapData. getListData asks for one
 * page by area and an optional search key, then passes the wrapped page to updateListData. The map
 * request uses RxUtils.load with true and the list request with false. Errors from both go to
 * mErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.AchievementMapE2
import com.zenvevel.news.task.mvp.contract.CapitalConstructionChildContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class CapitalConstructionChildPresenter @Inject
constructor(model: CapitalConstructionChildContract.Model, rootView: CapitalConstructionChildContract.View) : BasePresenter<CapitalConstructionChildContract.Model, CapitalConstructionChildContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The four bounds are nullable and default to null, so a caller may omit any of them. They are
    // forwarded unchanged, in the order top, left, bottom, right.
    fun getMapData(topLatitude: String? = null, leftLongitude: String? = null,
                   bottomLatitude: String? = null, rightLongitude: String? = null,
                   build_status: Int) {
        mModel.getAchievementMap2(topLatitude, leftLongitude, bottomLatitude, rightLongitude, build_status)
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<List<AchievementMapE2>>(mErrorHandler) {
                    override fun onNext(t: List<AchievementMapE2>) {
                        mRootView.updateMapData(t)
                    }
                })
    }

    // The model receives area before build_status, the reverse of this method's own parameter
    // order.
    fun getListData(page: Int, build_status: Int, area: String, searchKey: String? = null) {
        mModel.getAchievementMapList2(page, area, build_status, searchKey)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<AchievementMapE2>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<AchievementMapE2>>) {
                        mRootView.updateListData(t)
                    }
                })
    }
}
