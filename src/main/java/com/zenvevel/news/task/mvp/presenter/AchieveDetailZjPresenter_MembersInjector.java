/*
 * Assigns the error handler, application and app manager fields of an AchieveDetailZjPresenter
 * that already exists. injectMembers takes one value from each of the three providers and passes
 * it to the matching static setter. Those setters are also called directly by the presenter
 * factory after construction, which keeps the two paths in agreement.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AchieveDetailZjPresenter_MembersInjector
    implements MembersInjector<AchieveDetailZjPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AchieveDetailZjPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AchieveDetailZjPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AchieveDetailZjPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AchieveDetailZjPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(AchieveDetailZjPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct same-package write with no null check; making the presenter's field private would
    // stop this from compiling.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AchieveDetailZjPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AchieveDetailZjPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
