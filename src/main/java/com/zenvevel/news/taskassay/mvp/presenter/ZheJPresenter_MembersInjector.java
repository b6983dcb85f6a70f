/*
 * Sets three dependencies on an already constructed ZheJPresenter. The instance keeps its three
 * providers, and each injectMembers call resolves all three again before passing the results to
 * the static setters. ZheJPresenter_Factory reuses those setters right after it calls the
 * constructor. No value is checked, so a null is stored unchanged, and a second call replaces what
 * the first one set.
 */
package com.zenvevel.news.taskassay.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ZheJPresenter_MembersInjector implements MembersInjector<ZheJPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ZheJPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ZheJPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ZheJPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ZheJPresenter instance) {
    // Each setter touches a different field. The sequence only fixes the order in which the three
    // providers are asked for values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      ZheJPresenter instance, RxErrorHandler mErrorHandler) {
    // Assigning the field directly works only because mErrorHandler is visible from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ZheJPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ZheJPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
