/*
 * Fetches a lecture list for the popular screen: queryPopular asks the model, applies the shared
 * load transformer tied to the view and this presenter, and hands a successful result to
 * setQueryPopularSuc.
 */
package com.zenvevel.news.report.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.report.mvp.contract.PopularContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PopularPresenter @Inject constructor(model: PopularContract.Model, rootView: PopularContract.View) :
		BasePresenter<PopularContract.Model, PopularContract.View>(model, rootView) {
	@Inject
	lateinit var mErrorHandler: RxErrorHandler
	@Inject
	lateinit var mApplication: Application
	@Inject
	lateinit var mAppManager: AppManager

	fun queryPopular() {
		// The request body is fixed, five zeros then 1, so every call asks for the same data.
		mModel.queryDefineLecture(
                QueryDefineLectureBody(0, 0, 0, 0, 0, 1)
        )
				.compose(RxUtils.load(mRootView, this))
				.subscribe(object : ErrorHandleSubscriber<NetListExt<QueryDefineLectureE>>(mErrorHandler) {
					// Failures go to mErrorHandler instead of onNext, so the view gets no call on
					// error.
					override fun onNext(t: NetListExt<QueryDefineLectureE>) {
						mRootView.setQueryPopularSuc(t)
					}
				})
	}
}
