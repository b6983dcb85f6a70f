/*
 * Writes the error handler, Application and AppManager fields into an existing
 * SubAccountListPresenter. injectMembers reads one value from each provider passed in at creation
 * and hands it to the matching static setter. The factory uses the same static setters after
 * building a presenter, so both routes fill the fields the same way.
 */
package com.zenvevel.news.invoice.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubAccountListPresenter_MembersInjector
    implements MembersInjector<SubAccountListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubAccountListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SubAccountListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SubAccountListPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Providers are queried anew on each call. Running this a second time on the same presenter may
   * therefore swap in different objects unless each provider returns one shared instance.
   */
  @Override
  public void injectMembers(SubAccountListPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      SubAccountListPresenter instance, RxErrorHandler mErrorHandler) {
    // There is no null check: a null argument leaves the field null. The assignment compiles only
    // because the field is visible within this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SubAccountListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SubAccountListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
