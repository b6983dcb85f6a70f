/*
 * Builds EachReportPresenter objects for Dagger. get constructs each one from an
 * EachReportContract Model and View, then applies three field injections, RxErrorHandler,
 * Application and AppManager, through EachReportPresenter_MembersInjector's static setters. The
 * five providers are fixed when the factory is made, through the constructor or create, and asked
 * again on every get, so no presenter is reused by this class.
 */
package com.zenvevel.news.report.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.report.mvp.contract.EachReportContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EachReportPresenter_Factory implements Factory<EachReportPresenter> {
  private final Provider<EachReportContract.Model> modelProvider;

  private final Provider<EachReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EachReportPresenter_Factory(
      Provider<EachReportContract.Model> modelProvider,
      Provider<EachReportContract.View> rootViewProvider,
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
  public EachReportPresenter get() {
    // Constructor injection comes first because the field setters need an existing object. As a
    // result, the presenter's constructor runs before mErrorHandler, mApplication and mAppManager
    // receive this factory's values.
    EachReportPresenter instance = new EachReportPresenter(modelProvider.get(), rootViewProvider.get());
    // The setter order matches injectMembers, error handler first and AppManager last. A provider
    // that throws partway aborts get, and the presenter is never returned.
    EachReportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EachReportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EachReportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EachReportPresenter_Factory create(
      Provider<EachReportContract.Model> modelProvider,
      Provider<EachReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EachReportPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only calls the constructor, so the three fields that get assigns are left for the caller to
   * inject.
   */
  public static EachReportPresenter newInstance(
      EachReportContract.Model model, EachReportContract.View rootView) {
    return new EachReportPresenter(model, rootView);
  }
}
