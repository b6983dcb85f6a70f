/*
 * Fills the three field dependencies of an AchievePresenter that already exists. injectMembers
 * pulls one value from each provider and writes it with the matching static helper.
 * AchievePresenter_Factory calls the same static helpers right after construction, so both paths
 * set the same fields in the same order.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Works only on presenters whose constructor has already run and never creates one itself.
 */
public final class AchievePresenter_MembersInjector implements MembersInjector<AchievePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AchievePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AchievePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AchievePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same presenter twice can overwrite its
   * fields with new values.
   */
  @Override
  public void injectMembers(AchievePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A direct field write, which compiles only while the presenter field is not private, because it
   * is reached from within the package.
   */
  public static void injectMErrorHandler(AchievePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AchievePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AchievePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
