/*
 * Activity-scoped presenter for creating or editing a project subscription and for loading content
 * suggestions. addSub flattens the request body into an ordered string map, sends it through the
 * model, then posts a tagged EventBus event and closes the view on success. getContent asks the
 * model for content matching text and hands the result list to the view. Both calls pass through
 * RxUtils.load with the view and this presenter, and both report errors through mErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.GetContentE
import com.zenvevel.news.task.mvp.contract.ProjectSubscriptionContract
import com.zenvevel.news.task.request.AddSubBody
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

@ActivityScope
class ProjectSubscriptionPresenter
@Inject
constructor(model: ProjectSubscriptionContract.Model, rootView: ProjectSubscriptionContract.View) :
    BasePresenter<ProjectSubscriptionContract.Model, ProjectSubscriptionContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application//这个类就是context，用来第三方框架需要context的地方
    @Inject
    lateinit var mAppManager: AppManager

    // Builds the form map field by field; a LinkedHashMap keeps the insertion order trade, uid,
    // title, keyword, delword, buildCompany, subId.
    fun addSub(addSubBody: AddSubBody) {
        val map = LinkedHashMap<String, String>()
        map.putData("trade", addSubBody.trade.ifBlankTo())
        map.putData("uid", addSubBody.uid)
        map.putData("title", addSubBody.title.ifBlankTo())
        map.putData("keyword", addSubBody.keyword)
        map.putData("delword", addSubBody.delword)
        map.putData("buildCompany", addSubBody.buildCompany.ifBlankTo())
        map.putData("subId", addSubBody.subId.ifBlankTo())
        mModel.addSub(map).compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(any: Any) {
                    // The event is posted before killMyself, so subscribers to the
                    // "project_subscription_success" tag can refresh even though this screen is
                    // closing.
                    EventBus.getDefault().post(Any(), "project_subscription_success")
                    mRootView.killMyself()
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    // Stores a null value as an empty string, so every key is always present; for example, a null
    // uid puts "uid" mapped to "".
    private fun LinkedHashMap<String, String>.putData(
        key: String,
        string: String?
    ) {
            put(key, string ?: "")
    }

    fun getContent(text: String) {
        mModel.getContent(text).compose(RxUtils.load(mRootView, this, false))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(any: Any) {
                    // The untyped result is cast to a list of GetContentE before it is passed to
                    // the view.
                    mRootView.setContent(any as MutableList<GetContentE>)
                }
            })
    }
}
