/*
 * Loads achievement source lists and credit categories through the model. Source results are not
 * pushed to the view: onNext stores them in one of three presenter-owned lists chosen by the type
 * and mold strings, and the view reads them later through the getters. Credit categories go
 * straight to the view. Both requests pass through RxUtils.load and report failures to the
 * injected RxErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.task.entity.CateE
import com.zenvevel.news.task.mvp.contract.CompetitiveAssayContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class CompetitiveAssayPresenter
@Inject
constructor(model: CompetitiveAssayContract.Model, rootView: CompetitiveAssayContract.View) : BasePresenter<CompetitiveAssayContract.Model, CompetitiveAssayContract.View>(model, rootView) {
@Inject
lateinit var mErrorHandler: RxErrorHandler

@Inject
lateinit var mApplication: Application

@Inject
lateinit var mAppManager: AppManager

// Filled by requests with type "1" and mold "1"; it stays empty until such a result arrives.
private val achieveSourceList1 = mutableListOf<AchieveSourceE>()
// Filled by type "1" with mold "2".
private val achieveSourceList2 = mutableListOf<AchieveSourceE>()
// Filled by any type "2" request, whatever the mold.
private val achieveSourceList = mutableListOf<AchieveSourceE>()

// Type 1 keeps only the CHONGQING and QGGLJSSC sources
fun getAchieveSourceList1(type: Int): List<AchieveSourceE> =
        if (type == 1) (achieveSourceList1.filter {
            it.source_id in listOf(EnumAchieveSource.CHONGQING.source_id, EnumAchieveSource.QGGLJSSC.source_id)
        }).toMutableList()
        else {
            // Any type other than 1 returns the backing list itself, not a copy, so a later
            // getAchieveSource reload changes what the caller already holds.
            achieveSourceList1
        }
fun getAchieveSourceList2(): List<AchieveSourceE> = achieveSourceList2
fun getAchieveSourceList(): List<AchieveSourceE> = achieveSourceList

fun getAchieveSource(type: String, mold: String?) {
    mModel.getAchieveSource(type, mold)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<List<AchieveSourceE>>(mErrorHandler) {
                override fun onNext(t: List<AchieveSourceE>) {
                    // Other pairs are dropped without notice; for example, type "1" with a null
                    // mold stores nothing.
                    when (type) {
                        "1" -> when (mold) {
                            "1" -> {
                                // Clearing first makes each response replace the cached list
                                // rather than append to it.
                                achieveSourceList1.clear()
                                achieveSourceList1.addAll(t)
                            }
                            "2" -> {
                                achieveSourceList2.clear()
                                achieveSourceList2.addAll(t)
                            }
                        }
                        "2" -> {
                            achieveSourceList.clear()
                            achieveSourceList.addAll(t)
                        }
                    }
                }
            })
}

fun getCreditType(level_area: String) {
    mModel.getCreditType(level_area)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<List<CateE>>(mErrorHandler) {
                override fun onNext(t: List<CateE>) {
                    mRootView.setCreditType(t)
                }
            })
}

}
