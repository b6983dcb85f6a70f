/*
 * Makes FocusNewsPresenter objects for Dagger. The constructor receives the model and the view,
 * and the error handler, application and app manager are written into fields afterwards through
 * the static setters of FocusNewsPresenter_MembersInjector. The five providers are set once, and
 * every get() call reads each of them again and creates a new presenter.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.FocusNewsContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FocusNewsPresenter_Factory implements Factory<FocusNewsPresenter> {
  /**
   * Providers are kept as passed, with no null check; a null one causes a NullPointerException at
   * the first get(), not at construction.
   */
  private final Provider<FocusNewsContract.Model> modelProvider;

  private final Provider<FocusNewsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public FocusNewsPresenter_Factory(Provider<FocusNewsContract.Model> modelProvider,
      Provider<FocusNewsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public FocusNewsPresenter get() {
    // Construction comes first and injection second, so the presenter's constructor must not use
    // the three injected fields.
    FocusNewsPresenter instance = new FocusNewsPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in a fixed sequence of error handler, application, then app manager.
    FocusNewsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FocusNewsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    FocusNewsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FocusNewsPresenter_Factory create(
      javax.inject.Provider<FocusNewsContract.Model> modelProvider,
      javax.inject.Provider<FocusNewsContract.View> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> mErrorHandlerProvider,
      javax.inject.Provider<Application> mApplicationProvider,
      javax.inject.Provider<AppManager> mAppManagerProvider) {
    return new FocusNewsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Creates a presenter straight from the model and view, with the three field dependencies left
   * empty for the caller to assign.
   */
  public static FocusNewsPresenter newInstance(FocusNewsContract.Model model,
      FocusNewsContract.View rootView) {
    return new FocusNewsPresenter(model, rootView);
  }
}
