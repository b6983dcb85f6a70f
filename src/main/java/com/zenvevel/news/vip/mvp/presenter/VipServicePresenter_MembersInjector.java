/*
 * Sets the three injected fields on a VipServicePresenter that already exists, without building
 * one. injectMembers obtains one value from each provider and routes it through a static setter.
 * VipServicePresenter_Factory calls the same setters right after construction.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipServicePresenter_MembersInjector implements MembersInjector<VipServicePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Whether all presenters share one AppManager depends on how this provider was bound.
   */
  private final Provider<AppManager> mAppManagerProvider;

  public VipServicePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<VipServicePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VipServicePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(VipServicePresenter instance) {
    // A null instance throws NullPointerException at this assignment, after the error-handler
    // provider has already been called but before the other two.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Puts the argument into the presenter's field unchanged, null included. This requires the field
   * to be accessible from this package.
   */
  public static void injectMErrorHandler(
      VipServicePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VipServicePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Repeated calls overwrite the earlier value.
   */
  public static void injectMAppManager(VipServicePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
