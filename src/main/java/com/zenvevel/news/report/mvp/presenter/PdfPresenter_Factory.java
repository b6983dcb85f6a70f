/*
 * Builds a ready PdfPresenter. get constructs it from a model and a view taken from their
 * providers, then sets the error handler, application and app manager fields through the static
 * setters of PdfPresenter_MembersInjector. Every get call creates a new presenter and asks all
 * five providers again. newInstance runs only the constructor and leaves those three fields for
 * the caller to fill.
 */
package com.zenvevel.news.report.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.report.mvp.contract.PdfContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PdfPresenter_Factory implements Factory<PdfPresenter> {
  private final Provider<PdfContract.Model> modelProvider;

  private final Provider<PdfContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PdfPresenter_Factory(
      Provider<PdfContract.Model> modelProvider,
      Provider<PdfContract.View> rootViewProvider,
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
  public PdfPresenter get() {
    // The constructor runs before any field is set, so the three injected fields are not yet
    // assigned while it executes.
    PdfPresenter instance = new PdfPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, application, app manager. If a provider throws
    // here, get throws and the partly built presenter is not returned.
    PdfPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PdfPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PdfPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PdfPresenter_Factory create(
      Provider<PdfContract.Model> modelProvider,
      Provider<PdfContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PdfPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  public static PdfPresenter newInstance(PdfContract.Model model, PdfContract.View rootView) {
    return new PdfPresenter(model, rootView);
  }
}
