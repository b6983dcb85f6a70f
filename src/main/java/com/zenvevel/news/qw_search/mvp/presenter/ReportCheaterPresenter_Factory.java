/*
 * Creates ReportCheaterPresenter objects for Dagger. get() constructs the presenter from a
 * ReportCheaterContract Model and View, then assigns the error handler, the Application and the
 * AppManager through ReportCheaterPresenter_MembersInjector's static setters, one after another.
 * All five providers are kept as passed to create or the constructor, and every get() asks each of
 * them again, so whether objects are shared between presenters depends on the providers' scoping.
 * newInstance covers the constructor step only.
 */
package com.zenvevel.news.qw_search.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.qw_search.mvp.contract.ReportCheaterContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportCheaterPresenter_Factory implements Factory<ReportCheaterPresenter> {
  private final Provider<ReportCheaterContract.Model> modelProvider;

  private final Provider<ReportCheaterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ReportCheaterPresenter_Factory(
      Provider<ReportCheaterContract.Model> modelProvider,
      Provider<ReportCheaterContract.View> rootViewProvider,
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
  public ReportCheaterPresenter get() {
    // Only the model and view reach the constructor, and the three field dependencies are set
    // after it returns, so they are unset while it runs.
    ReportCheaterPresenter instance =
        new ReportCheaterPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters finish before the instance is returned, so a presenter obtained through get()
    // has all three fields already set.
    ReportCheaterPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    ReportCheaterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReportCheaterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ReportCheaterPresenter_Factory create(
      Provider<ReportCheaterContract.Model> modelProvider,
      Provider<ReportCheaterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReportCheaterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Takes a model and view that are already built and assigns no fields, so mErrorHandler,
   * mApplication and mAppManager keep whatever values the constructor gives them.
   */
  public static ReportCheaterPresenter newInstance(
      ReportCheaterContract.Model model, ReportCheaterContract.View rootView) {
    return new ReportCheaterPresenter(model, rootView);
  }
}
