/*
 * Sets the error handler, application and app manager fields of an AchievementsPresenter after its
 * construction. injectMembers reads each of the three providers once per call and forwards the
 * value to the matching static setter. The presenter factory calls those setters itself, so a
 * presenter built by the factory and one injected here receive the same fields in the same order.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AchievementsPresenter_MembersInjector
    implements MembersInjector<AchievementsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AchievementsPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AchievementsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AchievementsPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AchievementsPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(AchievementsPresenter instance,
      RxErrorHandler mErrorHandler) {
    // No null check is made, and the field must be visible from this package for the direct write
    // to compile.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AchievementsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AchievementsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
