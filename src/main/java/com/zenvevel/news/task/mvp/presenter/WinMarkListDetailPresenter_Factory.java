/*
 * Creates WinMarkListDetailPresenter objects for Dagger. get() hands a model and a view to the
 * presenter constructor. It then fills three more fields using the static setters of
 * WinMarkListDetailPresenter_MembersInjector. The factory only holds providers and caches no
 * presenter, so every get() call yields a distinct object unless an enclosing scope wraps this
 * factory.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.WinMarkListDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WinMarkListDetailPresenter_Factory implements Factory<WinMarkListDetailPresenter> {
  private final Provider<WinMarkListDetailContract.Model> modelProvider;

  private final Provider<WinMarkListDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WinMarkListDetailPresenter_Factory(
      Provider<WinMarkListDetailContract.Model> modelProvider,
      Provider<WinMarkListDetailContract.View> rootViewProvider,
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
  public WinMarkListDetailPresenter get() {
    // Both constructor arguments come from fresh provider calls on each get(). Whether the model
    // or view objects are shared is decided by those providers.
    WinMarkListDetailPresenter instance =
        new WinMarkListDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The assignments follow construction, so code in the presenter constructor sees these fields
    // unset. The order is error handler, application, then app manager.
    WinMarkListDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WinMarkListDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WinMarkListDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static route to the same construction as the constructor. The provider order must match it.
   */
  public static WinMarkListDetailPresenter_Factory create(
      Provider<WinMarkListDetailContract.Model> modelProvider,
      Provider<WinMarkListDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WinMarkListDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor and skips field injection. The three fields must be set separately
   * before the presenter relies on them.
   */
  public static WinMarkListDetailPresenter newInstance(WinMarkListDetailContract.Model model, WinMarkListDetailContract.View rootView) {
    return new WinMarkListDetailPresenter(model, rootView);
  }
}
