/*
 * Writes the three injectable fields of a ProInfoGuoJiPresenter that already exists.
 * injectMembers() takes one value from each provider and hands it to a static setter that assigns
 * the field directly. ProInfoGuoJiPresenter_Factory.get() calls those same setters right after
 * construction, so both paths set the fields identically.
 */
package com.zenvevel.news.proinfo.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProInfoGuoJiPresenter_MembersInjector
    implements MembersInjector<ProInfoGuoJiPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers unchecked; nothing is read until injectMembers() runs.
   */
  public ProInfoGuoJiPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProInfoGuoJiPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProInfoGuoJiPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ProInfoGuoJiPresenter instance) {
    // The providers are queried on every call in the order error handler, application, app
    // manager; another call replaces the earlier values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment that accepts null and overwrites any prior value.
   */
  public static void injectMErrorHandler(
      ProInfoGuoJiPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProInfoGuoJiPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ProInfoGuoJiPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
