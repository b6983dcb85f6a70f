/*
 * Creates WinMarkListPresenter objects for Dagger by constructing the presenter with a model and a
 * view. It then sets the error handler, application and app manager through
 * WinMarkListPresenter_MembersInjector's static setters. The factory holds only providers and
 * caches no presenter, so every get() call builds a new one.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.WinMarkListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WinMarkListPresenter_Factory implements Factory<WinMarkListPresenter> {
  private final Provider<WinMarkListContract.Model> modelProvider;

  private final Provider<WinMarkListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WinMarkListPresenter_Factory(
      Provider<WinMarkListContract.Model> modelProvider,
      Provider<WinMarkListContract.View> rootViewProvider,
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
  public WinMarkListPresenter get() {
    // The model and view are requested on every call. Whether they are shared across presenters
    // depends on those providers.
    WinMarkListPresenter instance =
        new WinMarkListPresenter(modelProvider.get(), rootViewProvider.get());
    // These assignments come after construction, so the presenter constructor cannot use these
    // fields yet.
    WinMarkListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WinMarkListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WinMarkListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static WinMarkListPresenter_Factory create(
      Provider<WinMarkListContract.Model> modelProvider,
      Provider<WinMarkListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WinMarkListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only constructs the presenter. The three injected fields are not set here and must be filled
   * by the caller.
   */
  public static WinMarkListPresenter newInstance(WinMarkListContract.Model model, WinMarkListContract.View rootView) {
    return new WinMarkListPresenter(model, rootView);
  }
}
