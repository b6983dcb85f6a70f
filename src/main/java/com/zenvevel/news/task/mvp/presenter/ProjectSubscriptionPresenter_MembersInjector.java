/*
 * Assigns the error handler, application and app manager fields of a ProjectSubscriptionPresenter
 * that already exists. injectMembers resolves one value from each stored provider and calls a
 * static setter for it. The factory calls the same setters directly, so both paths write the
 * fields the same way.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProjectSubscriptionPresenter_MembersInjector implements MembersInjector<ProjectSubscriptionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProjectSubscriptionPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ProjectSubscriptionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProjectSubscriptionPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Resolves all three providers on every call and assigns in a fixed order. Later calls replace
   * values written earlier.
   */
  @Override
  public void injectMembers(ProjectSubscriptionPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes straight to the field, so the field must remain accessible from this same-package
   * class; the argument is stored unchecked, null included.
   */
  public static void injectMErrorHandler(ProjectSubscriptionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ProjectSubscriptionPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Stores the app manager exactly as passed.
   */
  public static void injectMAppManager(ProjectSubscriptionPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
