/*
 * Produces RunRiskPresenter objects using constructor arguments for the model and view and field
 * assignment for three services. get() constructs the presenter with values from the model and
 * view providers. It then sets the error handler, application and app manager fields in that order
 * through RunRiskPresenter_MembersInjector's static setters. Every call to get() builds a new
 * presenter. create() builds the factory from providers, and newInstance() skips the field step.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.RunRiskContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RunRiskPresenter_Factory implements Factory<RunRiskPresenter> {
  private final Provider<RunRiskContract.Model> modelProvider;

  private final Provider<RunRiskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Stores the five providers unresolved; the first lookups happen inside get().
  public RunRiskPresenter_Factory(Provider<RunRiskContract.Model> modelProvider,
      Provider<RunRiskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RunRiskPresenter get() {
    // The constructor sees only the model and view, so the injected service fields are still
    // unassigned during its body.
    RunRiskPresenter instance = new RunRiskPresenter(modelProvider.get(), rootViewProvider.get());
    RunRiskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RunRiskPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RunRiskPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RunRiskPresenter_Factory create(Provider<RunRiskContract.Model> modelProvider,
      Provider<RunRiskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RunRiskPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Leaves the error handler, application and app manager for the caller to assign.
  public static RunRiskPresenter newInstance(RunRiskContract.Model model,
      RunRiskContract.View rootView) {
    return new RunRiskPresenter(model, rootView);
  }
}
