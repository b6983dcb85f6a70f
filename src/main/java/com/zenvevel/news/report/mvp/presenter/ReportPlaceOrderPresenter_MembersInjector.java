/*
 * Fills the error handler, application and app manager fields of a ReportPlaceOrderPresenter that
 * already exists. The stored providers are consulted only inside injectMembers, one value each,
 * and the results go through static setters. ReportPlaceOrderPresenter_Factory reuses those
 * setters after constructing a presenter, so field assignment is defined once.
 */
package com.zenvevel.news.report.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPlaceOrderPresenter_MembersInjector
    implements MembersInjector<ReportPlaceOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Saves the providers without calling them.
   */
  public ReportPlaceOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ReportPlaceOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ReportPlaceOrderPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ReportPlaceOrderPresenter instance) {
    // A repeat call overwrites every field with fresh provider values. An exception from one
    // provider leaves the fields after it unchanged.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes straight into the presenter's field, which therefore must be reachable from this
   * package. A null instance raises NullPointerException.
   */
  public static void injectMErrorHandler(
      ReportPlaceOrderPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ReportPlaceOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      ReportPlaceOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
