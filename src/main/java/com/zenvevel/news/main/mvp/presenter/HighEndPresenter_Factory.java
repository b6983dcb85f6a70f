/*
 * Creates HighEndPresenter instances for Dagger in two stages: the model and view are passed to
 * the constructor, then the error handler, application and app manager are set in fields through
 * the static setters of HighEndPresenter_MembersInjector. The five providers are captured when the
 * factory is built, and each get() call reads all of them again to return a new presenter.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.HighEndContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HighEndPresenter_Factory implements Factory<HighEndPresenter> {
  /**
   * None of the five providers is checked for null; a bad binding fails only once get()
   * dereferences it.
   */
  private final Provider<HighEndContract.Model> modelProvider;

  private final Provider<HighEndContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HighEndPresenter_Factory(Provider<HighEndContract.Model> modelProvider,
      Provider<HighEndContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public HighEndPresenter get() {
    // The model is obtained before the view because constructor arguments are evaluated left to
    // right.
    HighEndPresenter instance = new HighEndPresenter(modelProvider.get(), rootViewProvider.get());
    // These assignments happen only after construction, so the presenter's constructor sees the
    // three fields as null.
    HighEndPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HighEndPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HighEndPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HighEndPresenter_Factory create(
      javax.inject.Provider<HighEndContract.Model> modelProvider,
      javax.inject.Provider<HighEndContract.View> rootViewProvider,
      javax.inject.Provider<RxErrorHandler> mErrorHandlerProvider,
      javax.inject.Provider<Application> mApplicationProvider,
      javax.inject.Provider<AppManager> mAppManagerProvider) {
    return new HighEndPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs a presenter without reading providers, leaving its error handler, application and
   * app manager unset.
   */
  public static HighEndPresenter newInstance(HighEndContract.Model model,
      HighEndContract.View rootView) {
    return new HighEndPresenter(model, rootView);
  }
}
