/*
 * Sets the error handler, application and app manager fields on a MoreAppPresenter that already
 * exists. injectMembers() pulls one value from each provider and routes it through a static setter
 * that assigns the field. MoreAppPresenter_Factory.get() calls those same setters right after
 * construction, so injection behaves the same on both paths.
 */
package com.zenvevel.news.proinfo.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreAppPresenter_MembersInjector implements MembersInjector<MoreAppPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers unchecked; they are first read in injectMembers().
   */
  public MoreAppPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MoreAppPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MoreAppPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MoreAppPresenter instance) {
    // Each call reads all three providers again in a fixed order; calling it twice replaces the
    // earlier values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment; null is accepted and an existing value is overwritten.
   */
  public static void injectMErrorHandler(
      MoreAppPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MoreAppPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MoreAppPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
