/*
 * Fills the error handler, Application and AppManager fields of an existing TaiTouListPresenter.
 * injectMembers pulls one value from each provider stored at creation and passes it to the
 * matching static setter. The factory calls those setters directly after construction, so both
 * creation routes write the fields identically.
 */
package com.zenvevel.news.invoice.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TaiTouListPresenter_MembersInjector
    implements MembersInjector<TaiTouListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TaiTouListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TaiTouListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TaiTouListPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The providers are read on each call, so a repeated call on the same presenter can change its
   * fields if a provider yields new objects each time.
   */
  @Override
  public void injectMembers(TaiTouListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      TaiTouListPresenter instance, RxErrorHandler mErrorHandler) {
    // Assigns with no null check, so null leaves the field null. The field must be reachable from
    // this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TaiTouListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TaiTouListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
