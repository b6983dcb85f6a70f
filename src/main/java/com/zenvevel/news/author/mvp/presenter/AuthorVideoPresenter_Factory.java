/*
 * Builds AuthorVideoPresenter objects for Dagger. get() passes the model and view from their
 * providers to the constructor. It then sets the error handler, application and app manager fields
 * through AuthorVideoPresenter_MembersInjector's static setters. Every get() call queries all five
 * providers again, so sharing depends on how those providers are scoped. create() only stores the
 * providers. newInstance() skips field injection entirely.
 */
package com.zenvevel.news.author.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.author.mvp.contract.AuthorVideoContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorVideoPresenter_Factory implements Factory<AuthorVideoPresenter> {
  private final Provider<AuthorVideoContract.Model> modelProvider;

  private final Provider<AuthorVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AuthorVideoPresenter_Factory(Provider<AuthorVideoContract.Model> modelProvider,
      Provider<AuthorVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The presenter has to exist before its fields can be set. Code in its constructor therefore
   * sees these three fields before they are assigned.
   */
  @Override
  public AuthorVideoPresenter get() {
    AuthorVideoPresenter instance = new AuthorVideoPresenter(modelProvider.get(), rootViewProvider.get());
    // Calls the static setters directly instead of going through a MembersInjector instance,
    // reusing the providers this factory already holds.
    AuthorVideoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AuthorVideoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AuthorVideoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AuthorVideoPresenter_Factory create(
      Provider<AuthorVideoContract.Model> modelProvider,
      Provider<AuthorVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AuthorVideoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose mErrorHandler, mApplication and mAppManager fields have not been set
   * on this path. The caller must inject them separately.
   */
  public static AuthorVideoPresenter newInstance(AuthorVideoContract.Model model,
      AuthorVideoContract.View rootView) {
    return new AuthorVideoPresenter(model, rootView);
  }
}
