/*
 * Creates WinMarkPresenter objects for Dagger from five held providers. get() constructs the
 * presenter with a model and a view. It then assigns the remaining three fields via
 * WinMarkPresenter_MembersInjector's static setters. No instance is kept, so each call returns a
 * new presenter unless an outer scope caches it.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.WinMarkContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WinMarkPresenter_Factory implements Factory<WinMarkPresenter> {
  private final Provider<WinMarkContract.Model> modelProvider;

  private final Provider<WinMarkContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WinMarkPresenter_Factory(
      Provider<WinMarkContract.Model> modelProvider,
      Provider<WinMarkContract.View> rootViewProvider,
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
  public WinMarkPresenter get() {
    // The model and view come from fresh provider calls. Whether they are shared is decided by the
    // providers.
    WinMarkPresenter instance = new WinMarkPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor returns, so these fields are unset during construction. The order
    // is error handler, application, then app manager.
    WinMarkPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WinMarkPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WinMarkPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static helper matching the constructor argument for argument.
   */
  public static WinMarkPresenter_Factory create(
      Provider<WinMarkContract.Model> modelProvider,
      Provider<WinMarkContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WinMarkPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection. The caller must set the three injected fields before using the
   * presenter.
   */
  public static WinMarkPresenter newInstance(WinMarkContract.Model model, WinMarkContract.View rootView) {
    return new WinMarkPresenter(model, rootView);
  }
}
