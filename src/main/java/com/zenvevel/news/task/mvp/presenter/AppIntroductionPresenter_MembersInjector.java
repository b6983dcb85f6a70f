/*
 * Assigns the three field-injected dependencies of an AppIntroductionPresenter that already
 * exists. injectMembers reads each provider once per call and passes the value to a public static
 * setter that writes the presenter field directly. The order is error handler, then application,
 * then app manager. The factory reuses these static setters after constructing a presenter, so
 * both paths set the fields in the same way.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppIntroductionPresenter_MembersInjector implements MembersInjector<AppIntroductionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AppIntroductionPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AppIntroductionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AppIntroductionPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calling this again on the same presenter overwrites all three fields with whatever the
   * providers return then. If a provider throws midway, the fields already assigned keep their new
   * values and the later ones are left untouched.
   */
  @Override
  public void injectMembers(AppIntroductionPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(AppIntroductionPresenter instance,
      RxErrorHandler mErrorHandler) {
    // This is a plain field write with no null check, so a null argument is stored as given. It
    // works only because the field is accessible from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AppIntroductionPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AppIntroductionPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
