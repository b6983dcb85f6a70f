/*
 * Builds SubAccountAddPresenter objects for Dagger from five providers. The model and view go into
 * the constructor. The error handler, Application and AppManager are then set on the finished
 * object through the static setters of SubAccountAddPresenter_MembersInjector. The providers are
 * fixed when the factory is made, by create or the constructor, and get reads each of them again
 * on every call.
 */
package com.zenvevel.news.invoice.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.invoice.mvp.contract.SubAccountAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubAccountAddPresenter_Factory implements Factory<SubAccountAddPresenter> {
  private final Provider<SubAccountAddContract.Model> modelProvider;

  private final Provider<SubAccountAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubAccountAddPresenter_Factory(
      Provider<SubAccountAddContract.Model> modelProvider,
      Provider<SubAccountAddContract.View> rootViewProvider,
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
  public SubAccountAddPresenter get() {
    // Each call runs the constructor, so each call returns a new presenter. Whether the model,
    // view and other values are shared between presenters depends on how their providers are
    // bound.
    SubAccountAddPresenter instance =
        new SubAccountAddPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set only after the constructor returns, so the constructor body sees all
    // three still unset.
    SubAccountAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SubAccountAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SubAccountAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SubAccountAddPresenter_Factory create(
      Provider<SubAccountAddContract.Model> modelProvider,
      Provider<SubAccountAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SubAccountAddPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Skips the field step, so the error handler, Application and AppManager stay as the constructor
   * left them. A caller using this path must set them itself, for example with the
   * MembersInjector.
   */
  public static SubAccountAddPresenter newInstance(
      SubAccountAddContract.Model model, SubAccountAddContract.View rootView) {
    return new SubAccountAddPresenter(model, rootView);
  }
}
