/*
 * Supplies SourceShareListPresenter objects for Dagger from five providers. get() feeds the
 * resolved model and view into the two-argument constructor. It then uses the static helpers of
 * SourceShareListPresenter_MembersInjector to assign the error handler, application and app
 * manager, which are therefore set only after construction. Every get() call queries all providers
 * anew and returns a fresh presenter. How far the dependencies are shared is governed by each
 * provider's scoping.
 */
package com.zenvevel.news.sourceshare.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SourceShareListPresenter_Factory implements Factory<SourceShareListPresenter> {
  /**
   * Source of the model, the first constructor argument; it is queried once per get() call.
   */
  private final Provider<SourceShareListContract.Model> modelProvider;

  private final Provider<SourceShareListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SourceShareListPresenter_Factory(Provider<SourceShareListContract.Model> modelProvider,
      Provider<SourceShareListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SourceShareListPresenter get() {
    // Construction comes first because the helpers below write into an existing instance.
    SourceShareListPresenter instance = new SourceShareListPresenter(modelProvider.get(), rootViewProvider.get());
    SourceShareListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SourceShareListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SourceShareListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so nothing is resolved before get().
   */
  public static SourceShareListPresenter_Factory create(
      Provider<SourceShareListContract.Model> modelProvider,
      Provider<SourceShareListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SourceShareListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor with already-resolved values. It leaves out the three field assignments
   * that get() makes, so the caller must supply the error handler, application and app manager.
   */
  public static SourceShareListPresenter newInstance(SourceShareListContract.Model model,
      SourceShareListContract.View rootView) {
    return new SourceShareListPresenter(model, rootView);
  }
}
