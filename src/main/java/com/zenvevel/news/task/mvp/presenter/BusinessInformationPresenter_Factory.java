/*
 * Produces BusinessInformationPresenter objects for Dagger. get() constructs the presenter from
 * the model and view providers, then sets its error handler, Application and AppManager through
 * BusinessInformationPresenter_MembersInjector's static methods. All five providers are captured
 * once and queried on every get(), so no presenter is cached here. Because of this ordering, those
 * three fields are still unset while the presenter's constructor runs.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.BusinessInformationContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BusinessInformationPresenter_Factory implements Factory<BusinessInformationPresenter> {
  /**
   * Held without validation. A null provider only surfaces as a NullPointerException inside get().
   */
  private final Provider<BusinessInformationContract.Model> modelProvider;

  private final Provider<BusinessInformationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BusinessInformationPresenter_Factory(
      Provider<BusinessInformationContract.Model> modelProvider,
      Provider<BusinessInformationContract.View> rootViewProvider,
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
  public BusinessInformationPresenter get() {
    // A fresh object is made on each call. Whether the model and view behind it are shared depends
    // on the bindings behind the providers.
    BusinessInformationPresenter instance =
        new BusinessInformationPresenter(modelProvider.get(), rootViewProvider.get());
    // The three field setters follow construction, in the fixed order error handler, Application,
    // AppManager.
    BusinessInformationPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    BusinessInformationPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    BusinessInformationPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor. Nothing is resolved until get().
   */
  public static BusinessInformationPresenter_Factory create(
      Provider<BusinessInformationContract.Model> modelProvider,
      Provider<BusinessInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BusinessInformationPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Bypasses field injection. The caller must set mErrorHandler, mApplication and mAppManager
   * itself, for example through BusinessInformationPresenter_MembersInjector.injectMembers, before
   * code that needs them runs.
   */
  public static BusinessInformationPresenter newInstance(
      BusinessInformationContract.Model model,
      BusinessInformationContract.View rootView) {
    return new BusinessInformationPresenter(model, rootView);
  }
}
