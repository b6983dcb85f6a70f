/*
 * Binds the PDF contract's model and view into a presenter, created by constructor injection and
 * shared within one activity scope; it starts no requests.
 */
package com.zenvevel.news.report.mvp.presenter

import android.app.Application
import com.zenvevel.news.report.mvp.contract.PdfContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class PdfPresenter @Inject constructor(model: PdfContract.Model, rootView: PdfContract.View) :
		BasePresenter<PdfContract.Model, PdfContract.View>(model, rootView) {
	/**
	 * These are field-injected after construction, so they are still unset inside the constructor.
	 */
	@Inject
	lateinit var mErrorHandler: RxErrorHandler
	@Inject
	lateinit var mApplication: Application
	@Inject
	lateinit var mAppManager: AppManager

}
