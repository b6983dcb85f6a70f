/*
 * Creates PdfScanPresenter objects. get takes a model and a view from their providers and calls
 * the two-argument constructor. It then fills the error handler, application and app manager
 * fields with PdfScanPresenter_MembersInjector's static setters before returning. No instance is
 * cached here; each get call yields a new presenter built from fresh provider lookups. create only
 * wraps the five providers, and newInstance skips field injection entirely.
 */
package com.zenvevel.news.report.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.report.mvp.contract.PdfScanContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PdfScanPresenter_Factory implements Factory<PdfScanPresenter> {
  private final Provider<PdfScanContract.Model> modelProvider;

  private final Provider<PdfScanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PdfScanPresenter_Factory(
      Provider<PdfScanContract.Model> modelProvider,
      Provider<PdfScanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PdfScanPresenter get() {
    // The model provider is asked before the view provider, and both before any of the three field
    // providers.
    PdfScanPresenter instance = new PdfScanPresenter(modelProvider.get(), rootViewProvider.get());
    // Field values arrive only after construction, so the presenter's constructor cannot use them.
    // A throwing provider here aborts get, and no presenter is returned.
    PdfScanPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PdfScanPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PdfScanPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PdfScanPresenter_Factory create(
      Provider<PdfScanContract.Model> modelProvider,
      Provider<PdfScanContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PdfScanPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  public static PdfScanPresenter newInstance(
      PdfScanContract.Model model, PdfScanContract.View rootView) {
    return new PdfScanPresenter(model, rootView);
  }
}
