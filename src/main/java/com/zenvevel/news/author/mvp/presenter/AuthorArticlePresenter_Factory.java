/*
 * Supplies AuthorArticlePresenter objects: its get() constructs one from the model and view
 * providers. It then sets the error handler, application and app manager through
 * AuthorArticlePresenter_MembersInjector. All five providers are captured once by the constructor
 * or by the static create() and are never replaced. newInstance() is a second path that takes
 * finished model and view objects and returns a presenter whose three injected fields are left
 * unassigned.
 */
package com.zenvevel.news.author.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.author.mvp.contract.AuthorArticleContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorArticlePresenter_Factory implements Factory<AuthorArticlePresenter> {
  private final Provider<AuthorArticleContract.Model> modelProvider;

  private final Provider<AuthorArticleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AuthorArticlePresenter_Factory(Provider<AuthorArticleContract.Model> modelProvider,
      Provider<AuthorArticleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Calls every provider exactly once per invocation and never caches the result, so two calls
   * give two presenters.
   */
  @Override
  public AuthorArticlePresenter get() {
    AuthorArticlePresenter instance = new AuthorArticlePresenter(modelProvider.get(), rootViewProvider.get());
    // Done after construction because these are fields, not constructor parameters; a presenter
    // whose constructor reads them would see them unset.
    AuthorArticlePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AuthorArticlePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AuthorArticlePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; provider values are not read yet.
   */
  public static AuthorArticlePresenter_Factory create(
      Provider<AuthorArticleContract.Model> modelProvider,
      Provider<AuthorArticleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AuthorArticlePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static AuthorArticlePresenter newInstance(AuthorArticleContract.Model model,
      AuthorArticleContract.View rootView) {
    return new AuthorArticlePresenter(model, rootView);
  }
}
