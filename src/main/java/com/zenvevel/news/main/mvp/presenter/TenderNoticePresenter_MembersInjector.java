/*
 * Sets the error handler, application and app manager on an existing TenderNoticePresenter.
 * injectMembers reads each of three providers once per call and passes the result to a static
 * setter. TenderNoticePresenter_Factory uses the same setters after constructing a presenter.
 * Nothing is cached here, so another injectMembers call overwrites all three fields with fresh
 * provider values.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TenderNoticePresenter_MembersInjector implements MembersInjector<TenderNoticePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TenderNoticePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TenderNoticePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new TenderNoticePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The instance must already be constructed. Fields are written in a fixed order, and a throwing
   * provider stops the sequence with earlier fields in place.
   */
  @Override
  public void injectMembers(TenderNoticePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes straight to the field, which must therefore be visible in this package. Null is kept as
   * given.
   */
  public static void injectMErrorHandler(TenderNoticePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TenderNoticePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TenderNoticePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
