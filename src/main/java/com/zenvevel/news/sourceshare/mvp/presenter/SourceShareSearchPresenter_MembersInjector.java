/*
 * Assigns the error handler, application and app manager fields of an existing
 * SourceShareSearchPresenter. injectMembers() resolves each stored provider once and passes the
 * value to the matching static injectX method. SourceShareSearchPresenter_Factory reuses those
 * static methods right after calling the constructor, so field injection behaves the same on both
 * paths. create() just calls the constructor.
 */
package com.zenvevel.news.sourceshare.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SourceShareSearchPresenter_MembersInjector implements MembersInjector<SourceShareSearchPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SourceShareSearchPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SourceShareSearchPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SourceShareSearchPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SourceShareSearchPresenter instance) {
    // The providers are queried in the order error handler, application, app manager on every
    // call, matching the factory.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(SourceShareSearchPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a plain field write from the same package, which requires the presenter's
    // mErrorHandler, mApplication and mAppManager fields to be non-private. Any value passed,
    // including null, is written as given.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SourceShareSearchPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SourceShareSearchPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
