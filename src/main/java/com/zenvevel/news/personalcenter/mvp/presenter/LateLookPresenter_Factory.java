/*
 * Builds LateLook presenters for dependency injection. get() takes a model and a view from their
 * providers, constructs the presenter with them, then sets its error handler, application and app
 * manager fields via LateLookPresenter_MembersInjector's static setters. Each get() call makes a
 * new presenter and calls all five providers again, so the providers passed to create decide
 * whether dependencies are shared.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.LateLookContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LateLookPresenter_Factory implements Factory<LateLookPresenter> {
  /**
   * Yields the model passed to the constructor; it is called once per get() call.
   */
  private final Provider<LateLookContract.Model> modelProvider;

  private final Provider<LateLookContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the five providers without calling them; resolution happens lazily in get().
   */
  public LateLookPresenter_Factory(Provider<LateLookContract.Model> modelProvider,
      Provider<LateLookContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LateLookPresenter get() {
    // The presenter must exist before its fields can be injected, so the constructor runs first.
    LateLookPresenter instance = new LateLookPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection happens after the constructor, so the constructor body would not see these
    // three values yet.
    LateLookPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LateLookPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LateLookPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LateLookPresenter_Factory create(
      Provider<LateLookContract.Model> modelProvider,
      Provider<LateLookContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LateLookPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Uses the constructor arguments alone, so the presenter returned here has not had its three
   * injected fields set.
   */
  public static LateLookPresenter newInstance(LateLookContract.Model model,
      LateLookContract.View rootView) {
    return new LateLookPresenter(model, rootView);
  }
}
