/*
 * Writes the error handler, application and app manager into an OperatingProjectDetailPresenter
 * that already exists. Each injectMembers call pulls a value from all three stored providers and
 * passes it to the matching static setter. OperatingProjectDetailPresenter_Factory calls those
 * setters itself right after constructing a presenter.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OperatingProjectDetailPresenter_MembersInjector implements MembersInjector<OperatingProjectDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers without reading them, and values are drawn later, once per injection.
   */
  public OperatingProjectDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<OperatingProjectDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OperatingProjectDetailPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(OperatingProjectDetailPresenter instance) {
    // The three writes happen in a fixed order with no rollback. An exception from a later
    // provider leaves the earlier fields already set.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      OperatingProjectDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      OperatingProjectDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Plain assignment that replaces any earlier value, null included.
   */
  public static void injectMAppManager(
      OperatingProjectDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
