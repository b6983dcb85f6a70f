/*
 * Loads a company's achievement records and the list of achievement sources, and hands each result
 * to the fragment's view. Each public method builds one request on the model, wraps it with
 * RxUtils.load together with the view and this presenter, and subscribes with an
 * ErrorHandleSubscriber, so failures go to the injected RxErrorHandler and onNext only handles
 * success. The sources are also kept in sourceList, which outlives a single request and is
 * refreshed on every getAchieveSource call.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.entity.ProvinceSourceE
import com.zenvevel.news.task.mvp.contract.AchievementsContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class AchievementsPresenter @Inject
constructor(
    model: AchievementsContract.Model,
    rootView: AchievementsContract.View
) : BasePresenter<AchievementsContract.Model, AchievementsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The setter is private, so only this presenter changes the list; it is refilled in place and
    // never reassigned, so the view always receives this same instance.
    var sourceList = mutableListOf<ProvinceSourceE>()
         private set

    fun getCompanyAchieve(
        company_id: String,
        page: String,
        key: String="",
        submittime: String="",
        sectionlength: String="",
        contractprice: String="",
        source_id: String,
        name: String="",
        area_id: String=""
    ) {
        // Every key is always put in the map, and the optional filters default to empty strings,
        // so an unset filter is still sent with an empty value rather than left out.
        mModel.getCompanyAchieve(mapOf(
            "company_id" to company_id,
            "page" to page,
            "name" to name,
            "key" to key,
            "submittime" to submittime,
            "sectionlength" to sectionlength,
            "contractprice" to contractprice,
            "source_id" to source_id,
            "area_id" to area_id))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<DataListExt<List<CompanyAchieveE>>>(mErrorHandler) {
            override fun onNext(t: DataListExt<List<CompanyAchieveE>>) {
                mRootView.setCompanyAchieve(t)
            }
        })
    }

    fun getAchieveSource() {
        mModel.getSource().compose(RxUtils.load(mRootView, this)).subscribe(
            object : ErrorHandleSubscriber<List<ProvinceSourceE>>(mErrorHandler) {
                override fun onNext(t: List<ProvinceSourceE>) {
                    // Clearing before adding makes the list hold only the latest response: with 3
                    // old sources and 5 returned, it ends with exactly those 5, never 8.
                    sourceList.clear()
                    sourceList.addAll(t)
                    mRootView.setSource(sourceList)
                }
            })
    }

}
