/*
 * Fetches GetIntelligenceListE records for an id through the model and routes the reply by the
 * isFirst flag. RxUtils.load ties the request to the view and to this presenter. A first load
 * replaces the contents of a private mutable list, which intelligenceList exposes read-only. Any
 * later load goes to the view and leaves that list unchanged. Failures go to the injected
 * RxErrorHandler through ErrorHandleSubscriber.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.GetIntelligenceListE
import com.zenvevel.news.task.mvp.contract.EnterpriseQualificationListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class EnterpriseQualificationListPresenter @Inject constructor(model: EnterpriseQualificationListContract.Model, rootView: EnterpriseQualificationListContract.View) :
        BasePresenter<EnterpriseQualificationListContract.Model, EnterpriseQualificationListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Starts empty, so intelligenceList reads as empty until a first load delivers data.
     */
    private var ligenceList: MutableList<GetIntelligenceListE> = mutableListOf()

    /**
     * Returns the same list object rather than a copy, so a caller holding it sees later clear and
     * addAll changes.
     */
    val intelligenceList: List<GetIntelligenceListE> get() = ligenceList

    fun getIntelligenceList(intell_id: String, isFirst: Boolean) {
        mModel.getIntelligenceList(intell_id)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<List<GetIntelligenceListE>>(mErrorHandler) {
                    override fun onNext(t: List<GetIntelligenceListE>) {
                        // The first load is kept in the local list; later loads are handed to the view
                        if (isFirst) {
                            // Clearing before adding makes a repeated first load replace the old
                            // records instead of appending to them.
                            ligenceList.clear()
                            ligenceList.addAll(t)
                        } else {
                            // This branch only runs when isFirst is false, so the view always
                            // receives false here.
                            mRootView.setIntelligenceList(t, isFirst)
                        }
                    }
                })
    }
}
