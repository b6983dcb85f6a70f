/*
 * Builds SourceShareAddPresenter objects for Dagger from five providers. get() calls the
 * two-argument constructor with a model and a view. It then sets the error handler, application
 * and app manager through the static helpers of SourceShareAddPresenter_MembersInjector, so those
 * three fields are assigned only after the constructor returns. Each get() call queries every
 * provider again and returns a new presenter. Whether the dependencies inside it are shared
 * depends on how each provider is scoped.
 */
package com.zenvevel.news.sourceshare.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SourceShareAddPresenter_Factory implements Factory<SourceShareAddPresenter> {
  /**
   * Source of the model, the first constructor argument; it is asked once per get() call.
   */
  private final Provider<SourceShareAddContract.Model> modelProvider;

  private final Provider<SourceShareAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SourceShareAddPresenter_Factory(Provider<SourceShareAddContract.Model> modelProvider,
      Provider<SourceShareAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SourceShareAddPresenter get() {
    // Constructor injection must come first because the field helpers need an existing instance to
    // write into.
    SourceShareAddPresenter instance = new SourceShareAddPresenter(modelProvider.get(), rootViewProvider.get());
    SourceShareAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SourceShareAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SourceShareAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get().
   */
  public static SourceShareAddPresenter_Factory create(
      Provider<SourceShareAddContract.Model> modelProvider,
      Provider<SourceShareAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SourceShareAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor with values the caller has already resolved. Unlike get(), it does not
   * assign the error handler, application or app manager, so the caller must set them, for example
   * with the injector's static helpers.
   */
  public static SourceShareAddPresenter newInstance(SourceShareAddContract.Model model,
      SourceShareAddContract.View rootView) {
    return new SourceShareAddPresenter(model, rootView);
  }
}
