/*
 * Connects the PDF-scan contract's model and view through constructor injection, with one instance
 * per activity scope; no loading logic is defined here.
 */
package com.zenvevel.news.report.mvp.presenter

import android.app.Application
import com.zenvevel.news.report.mvp.contract.PdfScanContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class PdfScanPresenter @Inject constructor(model: PdfScanContract.Model, rootView: PdfScanContract.View) :
		BasePresenter<PdfScanContract.Model, PdfScanContract.View>(model, rootView) {
	/**
	 * These are filled by field injection after the constructor runs; reading any of them earlier
	 * throws UninitializedPropertyAccessException.
	 */
	@Inject
	lateinit var mErrorHandler: RxErrorHandler
	@Inject
	lateinit var mApplication: Application
	@Inject
	lateinit var mAppManager: AppManager

}
