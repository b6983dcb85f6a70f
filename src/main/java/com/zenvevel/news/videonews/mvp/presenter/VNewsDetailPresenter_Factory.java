/*
 * Supplies VNewsDetailPresenter objects. Each get() constructs one from the model and view
 * providers, then fills mErrorHandler, mApplication and mAppManager through the static setters of
 * VNewsDetailPresenter_MembersInjector. The five providers are stored once and shared by all
 * calls. create() wraps the constructor, and newInstance() builds a presenter from given arguments
 * without any provider.
 */
package com.zenvevel.news.videonews.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.videonews.mvp.contract.VNewsDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VNewsDetailPresenter_Factory implements Factory<VNewsDetailPresenter> {
  /**
   * This and rootViewProvider are the only providers used by the constructor call.
   */
  private final Provider<VNewsDetailContract.Model> modelProvider;

  private final Provider<VNewsDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VNewsDetailPresenter_Factory(
      Provider<VNewsDetailContract.Model> modelProvider,
      Provider<VNewsDetailContract.View> rootViewProvider,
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
  public VNewsDetailPresenter get() {
    // The fields are written after the constructor returns, so the constructor of
    // VNewsDetailPresenter sees all three injected fields as null.
    VNewsDetailPresenter instance = new VNewsDetailPresenter(modelProvider.get(), rootViewProvider.get());
    VNewsDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VNewsDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VNewsDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only after all three setters have run, so a presenter from get() has had every
    // injected field assigned.
    return instance;
  }

  public static VNewsDetailPresenter_Factory create(
      Provider<VNewsDetailContract.Model> modelProvider,
      Provider<VNewsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VNewsDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the model and view are set, and mErrorHandler, mApplication and mAppManager remain null.
   */
  public static VNewsDetailPresenter newInstance(VNewsDetailContract.Model model,
      VNewsDetailContract.View rootView) {
    return new VNewsDetailPresenter(model, rootView);
  }
}
