/*
 * Produces ReportPlaceOrderPresenter instances wired with everything they need. The five providers
 * are held from construction. get fetches a model and a view and passes them to the constructor.
 * It then fills the error handler, application and app manager fields using
 * ReportPlaceOrderPresenter_MembersInjector's static setters, in that order. Nothing is reused
 * between calls, so each get returns a separate presenter. newInstance offers just the constructor
 * call, for callers that inject the fields themselves.
 */
package com.zenvevel.news.report.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.report.mvp.contract.ReportPlaceOrderContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPlaceOrderPresenter_Factory implements Factory<ReportPlaceOrderPresenter> {
  private final Provider<ReportPlaceOrderContract.Model> modelProvider;

  private final Provider<ReportPlaceOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReportPlaceOrderPresenter_Factory(
      Provider<ReportPlaceOrderContract.Model> modelProvider,
      Provider<ReportPlaceOrderContract.View> rootViewProvider,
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
  public ReportPlaceOrderPresenter get() {
    // The model provider is queried before the view provider because Java evaluates arguments left
    // to right. Both happen before any field provider is touched.
    ReportPlaceOrderPresenter instance =
        new ReportPlaceOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // These assignments follow construction, so the constructor must not depend on the three
    // fields. A provider that throws here makes get fail without returning the presenter.
    ReportPlaceOrderPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ReportPlaceOrderPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    ReportPlaceOrderPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReportPlaceOrderPresenter_Factory create(
      Provider<ReportPlaceOrderContract.Model> modelProvider,
      Provider<ReportPlaceOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReportPlaceOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  public static ReportPlaceOrderPresenter newInstance(
      ReportPlaceOrderContract.Model model, ReportPlaceOrderContract.View rootView) {
    return new ReportPlaceOrderPresenter(model, rootView);
  }
}
