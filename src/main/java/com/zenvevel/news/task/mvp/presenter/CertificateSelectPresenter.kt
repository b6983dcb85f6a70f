/*
 * Fetches a person's schedule list for the certificate picker and either keeps it in the presenter
 * or pushes it to the view, depending on the caller's flag. Outside code can read scheduleList,
 * but only this presenter changes what it holds.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.GetIntelligenceListE
import com.zenvevel.news.task.mvp.contract.CertificateSelectContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CertificateSelectPresenter @Inject
constructor(model: CertificateSelectContract.Model, rootView: CertificateSelectContract.View) : BasePresenter<CertificateSelectContract.Model, CertificateSelectContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
    // The same list instance is kept for the presenter's lifetime, and a first load clears and
    // refills it rather than reassigning it.
    var scheduleList = mutableListOf<GetIntelligenceListE>()
        private set

    /**
     * On the first load the result is only cached in [scheduleList]; later loads go to the view.
     */
    fun findPersonSchedule(uid: String, id: String, isFirst: Boolean, selMore: Boolean) {
        mModel.findPersonSchedule(uid, id)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<List<GetIntelligenceListE>>(mErrorHandler) {
                    override fun onNext(t: List<GetIntelligenceListE>) {
                        // Example: a first call returning 3 items sends nothing to the view and
                        // leaves scheduleList holding those 3. A later call with isFirst false
                        // that returns 5 sends the 5 to the view, and scheduleList still holds the
                        // 3.
                        if (isFirst) {
                            scheduleList.clear()
                            scheduleList.addAll(t)
                        } else {
                            mRootView.findPersonScheduleE(t, isFirst, selMore)
                        }
                    }
                })
    }
}
