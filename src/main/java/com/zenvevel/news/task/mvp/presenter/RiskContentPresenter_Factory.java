/*
 * Assembles RiskContentPresenter instances from a model provider, a view provider and providers
 * for the error handler, application and app manager. get() constructs the presenter with the
 * model and view. It then sets the remaining three fields through
 * RiskContentPresenter_MembersInjector's static setters, always in the same order. Each call
 * yields a new presenter object. create() wraps the providers in a factory, and newInstance()
 * gives a constructor-only route.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.RiskContentContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RiskContentPresenter_Factory implements Factory<RiskContentPresenter> {
  private final Provider<RiskContentContract.Model> modelProvider;

  private final Provider<RiskContentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Provider references are stored as passed; no dependency is created at this point.
  public RiskContentPresenter_Factory(Provider<RiskContentContract.Model> modelProvider,
      Provider<RiskContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RiskContentPresenter get() {
    // Only the model and view reach the constructor; the service fields are filled in afterwards.
    RiskContentPresenter instance = new RiskContentPresenter(modelProvider.get(), rootViewProvider.get());
    RiskContentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RiskContentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Field injection ends with the app manager, after which the fully populated presenter is
    // returned.
    RiskContentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RiskContentPresenter_Factory create(
      Provider<RiskContentContract.Model> modelProvider,
      Provider<RiskContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RiskContentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Calls only the constructor; the three service fields are not set by this method.
  public static RiskContentPresenter newInstance(RiskContentContract.Model model,
      RiskContentContract.View rootView) {
    return new RiskContentPresenter(model, rootView);
  }
}
