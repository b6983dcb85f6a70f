/*
 * Sets the error handler, application and app manager on an existing ComAchievementListPresenter.
 * injectMembers reads each of its three providers once and forwards the value to a static setter.
 * ComAchievementListPresenter_Factory calls those setters directly after the presenter's
 * constructor. The setters reach the fields from this package, so the fields must not be private.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComAchievementListPresenter_MembersInjector implements MembersInjector<ComAchievementListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers unread; values are fetched only inside injectMembers.
   */
  public ComAchievementListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ComAchievementListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ComAchievementListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ComAchievementListPresenter instance) {
    // One read per provider per call. Calling it again overwrites all three fields with new
    // provider results.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ComAchievementListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Stores the argument without checks, null included. A null instance causes a
    // NullPointerException.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ComAchievementListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ComAchievementListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
