/*
 * Assembles VipServicePresenter objects. The model and view from their providers go into the
 * constructor. The error handler, application and app manager are then assigned through
 * VipServicePresenter_MembersInjector's static setters. Every get() call constructs a new
 * presenter and makes one get() call on each of the five providers.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.vip.mvp.contract.VipServiceContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VipServicePresenter_Factory implements Factory<VipServicePresenter> {
  /**
   * Evaluated first among the constructor arguments, before the view provider.
   */
  private final Provider<VipServiceContract.Model> modelProvider;

  private final Provider<VipServiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VipServicePresenter_Factory(
      Provider<VipServiceContract.Model> modelProvider,
      Provider<VipServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public VipServicePresenter get() {
    // The constructor finishes before injection begins, so the three injected fields are still
    // unset while it runs.
    VipServicePresenter instance =
        new VipServicePresenter(modelProvider.get(), rootViewProvider.get());
    // These setters run in the same order as injectMembers: error handler, application, app
    // manager. An exception from any provider means the presenter is never returned.
    VipServicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VipServicePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VipServicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor, exposed as a static method.
   */
  public static VipServicePresenter_Factory create(
      Provider<VipServiceContract.Model> modelProvider,
      Provider<VipServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VipServicePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection entirely, so the caller must set the three fields.
   */
  public static VipServicePresenter newInstance(
      VipServiceContract.Model model, VipServiceContract.View rootView) {
    return new VipServicePresenter(model, rootView);
  }
}
