/*
 * Fills the error handler, application and app manager fields of an AppOrderPresenter that is
 * already constructed. injectMembers pulls one value from each stored provider per call and
 * delegates to the matching public static setter. The factory calls the same setters directly
 * after it constructs a presenter, so field assignment is defined here for both paths.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppOrderPresenter_MembersInjector implements MembersInjector<AppOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AppOrderPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AppOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AppOrderPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The assignments run in a fixed sequence. An exception from a provider stops the sequence and
   * leaves the earlier fields set and the later ones as they were. A repeat call overwrites every
   * field.
   */
  @Override
  public void injectMembers(AppOrderPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(AppOrderPresenter instance,
      RxErrorHandler mErrorHandler) {
    // The value is written to the field as is, with no null check or copy. This depends on the
    // field being visible within the package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AppOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AppOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
