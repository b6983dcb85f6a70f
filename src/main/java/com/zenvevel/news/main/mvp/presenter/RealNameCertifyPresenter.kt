/*
 * Handles real-name certification for a staff member. upload first checks the ID number through
 * the model, and only when no record comes back does uploadPictureAndRecord send the picture, if
 * there is one, and then the record. queryInfo loads saved certification records and shows the
 * first one. Each request is composed with RxUtils.load against the view and this presenter.
 * Errors go to the injected RxErrorHandler through ErrorHandleSubscriber, so each onNext handles
 * only the success path.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.StaffCaE
import com.zenvevel.common.view.request.RStaff
import com.zenvevel.common.view.request.RStaffCa
import com.zenvevel.common.view.request.RStaffNo
import com.zenvevel.news.main.mvp.contract.RealNameCertifyContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import io.reactivex.Observable

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class RealNameCertifyPresenter @Inject constructor(model: RealNameCertifyContract.Model, rootView: RealNameCertifyContract.View) : BasePresenter<RealNameCertifyContract.Model, RealNameCertifyContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * Used as the context that RxUtils.getFileName needs for the picture step.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun upload(r: RStaffCa, pic: String) {
        // An existing record for this ID number rejects the submission
        mModel.verifyStaffCa(RStaffNo(r.ca_id_no))
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<StaffCaE>>(mErrorHandler) {
                    override fun onNext(t: List<StaffCaE>) {
                        // Only the first returned record reaches submitFailed, and nothing is
                        // uploaded in that case.
                        if (t.isNotEmpty())
                            mRootView.submitFailed(t[0])
                        else
                            uploadPictureAndRecord(r, pic)
                    }
                })
    }

    fun uploadPictureAndRecord(r: RStaffCa, pic: String) {
        // When RxUtils.getFileName returns null, the elvis falls back to uploading the record
        // alone, and ca_front_file keeps its old value. Otherwise flatMap waits for the file step,
        // writes the pair's first value into the caller's own request object, and only then calls
        // uploadStaffCa, so the record carries that name.
        val uploadRequest = RxUtils.getFileName(mApplication, pic, "StaffCa")?.flatMap {
            r.ca_front_file = it.first
            mModel.uploadStaffCa(r)
        } ?: mModel.uploadStaffCa(r)
        uploadRequest.compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The response is not checked; any emitted value counts as success and is only
                    // logged.
                    override fun onNext(t: Any) {
                        AppLog.e("t2:$t")
                        mRootView.submitSuccessful()
                    }
                })
    }

    fun queryInfo(r: RStaff) {
        mModel.queryStaffCaList(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<StaffCaE>>(mErrorHandler) {
                    override fun onNext(t: List<StaffCaE>) {
                        // With an empty list the view is never called and keeps what it showed
                        // before.
                        if (t.isNotEmpty())
                            mRootView.query(t[0])
                    }
                })
    }
}
