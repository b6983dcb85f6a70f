/*
 * Sends a correction report in two chained steps. First RxUtils.getFileName runs on the picture
 * list. Then its emitted value is built, with the text fields, into an UploadPmDataPdCorrectBody
 * for the model. The view is told of success once the model's reply arrives, and failures in
 * either step reach the injected RxErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.mvp.contract.FeedBackContract
import com.zenvevel.news.task.request.UploadPmDataPdCorrectBody
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class FeedBackPresenter @Inject constructor(model: FeedBackContract.Model, rootView: FeedBackContract.View) :
        BasePresenter<FeedBackContract.Model, FeedBackContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun uploadPmDataPdCorrect(pd_correct_content: String?, pd_correct_data_id: String?, pics: List<String>?, pd_correct_sort: String?, pd_correct_time: String?, pd_correct_title: String?, pd_correct_data_type: String?) {
        // Whatever this emits is passed as the third body argument in place of the raw pics list.
        RxUtils.getFileName(mApplication, pics, "", "PmData")
                .flatMap {
                    // A null data type stays null. A non-numeric one throws inside the flatMap
                    // lambda, and RxJava routes that to onError.
                    mModel.uploadPmDataPdCorrect(UploadPmDataPdCorrectBody(pd_correct_content, pd_correct_data_id, it, pd_correct_sort, pd_correct_time,
                            pd_correct_title, pd_correct_data_type?.toInt()))
                }
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // The reply value is ignored, and each emitted item triggers one success
                        // call on the view.
                        mRootView.uploadSuccessful()
                    }
                })
    }

}
