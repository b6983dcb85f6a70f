/*
 * Writes the error handler, Application and AppManager fields of a CompanyRewardPresenter that is
 * already constructed. injectMembers takes one value from each provider and passes it to the
 * matching static helper. CompanyRewardPresenter_Factory uses the same helpers after construction,
 * so both routes fill the same fields in the same order.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Never constructs a presenter, so the instance must exist before injection.
 */
public final class CompanyRewardPresenter_MembersInjector implements MembersInjector<CompanyRewardPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompanyRewardPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CompanyRewardPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompanyRewardPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Providers are asked again each time, so a second call on the same presenter may replace its
   * field values.
   */
  @Override
  public void injectMembers(CompanyRewardPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, which requires the presenter field to be reachable from within the
   * package rather than private.
   */
  public static void injectMErrorHandler(CompanyRewardPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The given value is stored as is, with no null check.
   */
  public static void injectMApplication(CompanyRewardPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CompanyRewardPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
