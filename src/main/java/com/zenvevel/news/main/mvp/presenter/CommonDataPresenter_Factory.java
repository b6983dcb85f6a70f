/*
 * Creates CommonDataPresenter objects in two stages. First the model and view go to the
 * constructor. Then the error handler, Application and AppManager are assigned as fields through
 * CommonDataPresenter_MembersInjector's static helpers. Providers are read again on each get, so
 * any reuse of objects comes from the providers handed in, not from this class.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.CommonDataContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores five providers and defers all object creation to get.
 */
public final class CommonDataPresenter_Factory implements Factory<CommonDataPresenter> {
  private final Provider<CommonDataContract.Model> modelProvider;

  private final Provider<CommonDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommonDataPresenter_Factory(
      Provider<CommonDataContract.Model> modelProvider,
      Provider<CommonDataContract.View> rootViewProvider,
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
  public CommonDataPresenter get() {
    // The model and view are resolved before any field is set, so the CommonDataPresenter
    // constructor runs before mErrorHandler, mApplication and mAppManager are assigned here.
    CommonDataPresenter instance =
        new CommonDataPresenter(modelProvider.get(), rootViewProvider.get());
    // The field steps run in a fixed order: error handler, then application, then app manager. A
    // provider that throws stops the later steps, and the half-built presenter is never returned.
    CommonDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommonDataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommonDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the argument order unchanged.
   */
  public static CommonDataPresenter_Factory create(
      Provider<CommonDataContract.Model> modelProvider,
      Provider<CommonDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CommonDataPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection entirely. A caller using this gets a presenter whose three injected
   * fields are not set by this method.
   */
  public static CommonDataPresenter newInstance(CommonDataContract.Model model,
      CommonDataContract.View rootView) {
    return new CommonDataPresenter(model, rootView);
  }
}
