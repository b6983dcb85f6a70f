/*
 * Produces AuthorPresenter instances for the injection graph. Its get() constructs a presenter
 * from a model and a view taken from providers. It then assigns the error handler, application and
 * app manager with the static setters of AuthorPresenter_MembersInjector. create() builds the
 * factory from the same five providers, and newInstance() constructs a presenter from given
 * objects but leaves the three fields to be set elsewhere.
 */
package com.zenvevel.news.author.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.author.mvp.contract.AuthorContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorPresenter_Factory implements Factory<AuthorPresenter> {
  private final Provider<AuthorContract.Model> modelProvider;

  private final Provider<AuthorContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AuthorPresenter_Factory(Provider<AuthorContract.Model> modelProvider,
      Provider<AuthorContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Not cached: a new AuthorPresenter per call, with one get() on each provider.
   */
  @Override
  public AuthorPresenter get() {
    AuthorPresenter instance = new AuthorPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor, so these fields are unset while the constructor executes.
    AuthorPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AuthorPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AuthorPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AuthorPresenter_Factory create(Provider<AuthorContract.Model> modelProvider,
      Provider<AuthorContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AuthorPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * No field injection happens here; pair it with AuthorPresenter_MembersInjector when a complete
   * presenter is needed.
   */
  public static AuthorPresenter newInstance(AuthorContract.Model model,
      AuthorContract.View rootView) {
    return new AuthorPresenter(model, rootView);
  }
}
