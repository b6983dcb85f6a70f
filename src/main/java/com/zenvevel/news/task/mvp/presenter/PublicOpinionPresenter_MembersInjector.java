/*
 * Writes the three injected fields onto an existing PublicOpinionPresenter. injectMembers()
 * requests one value per provider and delegates each to a static setter.
 * PublicOpinionPresenter_Factory.get() reuses those setters right after it constructs the
 * presenter, so construction and field injection stay separate steps.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicOpinionPresenter_MembersInjector implements MembersInjector<PublicOpinionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PublicOpinionPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PublicOpinionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PublicOpinionPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PublicOpinionPresenter instance) {
    // The error handler is set first, then Application, then AppManager. Calling this twice on one
    // presenter overwrites the earlier values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(PublicOpinionPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the field from outside the presenter class, which relies on the field having at
    // least package access.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PublicOpinionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PublicOpinionPresenter instance, AppManager mAppManager) {
    // Takes the value as is, null included.
    instance.mAppManager = mAppManager;
  }
}
