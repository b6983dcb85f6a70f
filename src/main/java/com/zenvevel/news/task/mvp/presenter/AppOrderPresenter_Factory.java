/*
 * Supplies AppOrderPresenter objects through Dagger's Factory interface. The five providers are
 * captured once in the constructor. Each get() then builds a presenter from the model and view
 * values and sets the error handler, application and app manager fields with
 * AppOrderPresenter_MembersInjector's static methods. Every get() call asks all five providers
 * again, so any sharing of instances comes from the providers' own scoping. newInstance constructs
 * a presenter from an explicit model and view without touching the injected fields.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.AppOrderContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppOrderPresenter_Factory implements Factory<AppOrderPresenter> {
  private final Provider<AppOrderContract.Model> modelProvider;

  private final Provider<AppOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AppOrderPresenter_Factory(Provider<AppOrderContract.Model> modelProvider,
      Provider<AppOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AppOrderPresenter get() {
    // Construction happens before field injection because the setters need an existing instance to
    // write to.
    AppOrderPresenter instance = new AppOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // The providers are read in a fixed order: model, view, error handler, application, app
    // manager. A failure in any one of them aborts get() with that provider's exception.
    AppOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AppOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AppOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AppOrderPresenter_Factory create(
      Provider<AppOrderContract.Model> modelProvider,
      Provider<AppOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Nothing is resolved here; the providers are stored for later get() calls.
    return new AppOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static AppOrderPresenter newInstance(AppOrderContract.Model model,
      AppOrderContract.View rootView) {
    // The error handler, application and app manager are not set on this path. The MembersInjector
    // setters can assign them afterwards.
    return new AppOrderPresenter(model, rootView);
  }
}
