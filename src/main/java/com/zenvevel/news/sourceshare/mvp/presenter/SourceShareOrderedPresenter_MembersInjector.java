/*
 * Populates the three non-constructor fields of an existing SourceShareOrderedPresenter:
 * RxErrorHandler, Application and AppManager. injectMembers resolves each provider once per call
 * and gives the value to a static setter. Each setter writes directly into the presenter's field,
 * so those fields must be visible from this package. The factory calls the same static setters
 * right after construction rather than creating an injector instance.
 */
package com.zenvevel.news.sourceshare.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SourceShareOrderedPresenter_MembersInjector implements MembersInjector<SourceShareOrderedPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SourceShareOrderedPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SourceShareOrderedPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SourceShareOrderedPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SourceShareOrderedPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A direct field write with no null check, so it also applies to presenters created through
   * newInstance.
   */
  public static void injectMErrorHandler(SourceShareOrderedPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SourceShareOrderedPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SourceShareOrderedPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
