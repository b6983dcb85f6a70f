/*
 * Sends a feedback report. RxUtils.getFileName first turns the picture paths into one string, and
 * flatMap passes that string into a single upload request through the model. The request also
 * carries the device model, the OS release and the app version. The chain is bound to the view and
 * presenter through RxUtils.load, and failures go to the injected RxErrorHandler. Each response
 * emitted tells the view that the upload succeeded.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import android.os.Build
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.personalcenter.mvp.contract.IdeaBackContract
import com.zenvevel.news.request.RUpdateFeedback
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DeviceUtils
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class IdeaBackPresenter
@Inject
constructor(model: IdeaBackContract.Model, rootView: IdeaBackContract.View)
    : BasePresenter<IdeaBackContract.Model, IdeaBackContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    //提交意见反馈
    fun uploadFeedback(suggestion: String, tel: String, pics: List<String>, type: Int, articleId: Int, articleType: Int) {
        RxUtils.getFileName(mApplication, pics, "", "Suggestion")
                .flatMap(object : Function<String, ObservableSource<NetResponse<Any>>?> {
                    override fun apply(it: String): ObservableSource<NetResponse<Any>> {
                        // The OS field is the Chinese word for Android followed by the release, so
                        // release "13" gives "安卓13". The string emitted by getFileName is passed
                        // as the fourth argument.
                        return mModel.uploadFeedbackSuggestion(RUpdateFeedback(suggestion, DeviceUtils.getPhoneType(), "安卓" + Build.VERSION.RELEASE, it, tel, DeviceUtils.getVersionName(mApplication), type, articleId, articleType))
                    }
                }).compose(RxUtils.load(mRootView as BaseView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.uploadSuccessful()
                    }
                })
    }

}
