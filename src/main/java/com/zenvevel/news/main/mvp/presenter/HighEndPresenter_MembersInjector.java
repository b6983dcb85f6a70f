/*
 * Fills three fields of an already built HighEndPresenter: an RxErrorHandler, the Application and
 * an AppManager. The injector keeps the three providers it is given. On each injectMembers call it
 * asks each provider for a value and passes it to the matching static setter, which writes the
 * field directly. The static setters can also be called alone, as this package's factory classes
 * do for their own presenters right after constructing them.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HighEndPresenter_MembersInjector implements MembersInjector<HighEndPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public HighEndPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<HighEndPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HighEndPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(HighEndPresenter instance) {
    // Every call asks each provider again, so whether the presenter receives a shared or a fresh
    // object depends on how that provider is bound; the fields are always written in this order:
    // error handler, Application, AppManager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(HighEndPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain assignment with no check, so whatever the caller passes, null included, is stored as
    // is; the field has to be reachable from this package for the write to compile.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HighEndPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(HighEndPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
