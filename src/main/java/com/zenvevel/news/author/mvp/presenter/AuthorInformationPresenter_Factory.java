/*
 * Turns five providers into AuthorInformationPresenter objects. Construction needs only the model
 * and the view. get() builds the presenter with those and then fills the error handler,
 * application and app manager through AuthorInformationPresenter_MembersInjector's static setters.
 * The static create() mirrors the constructor, and newInstance() offers construction without any
 * of the field assignments.
 */
package com.zenvevel.news.author.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.author.mvp.contract.AuthorInformationContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorInformationPresenter_Factory implements Factory<AuthorInformationPresenter> {
  private final Provider<AuthorInformationContract.Model> modelProvider;

  private final Provider<AuthorInformationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AuthorInformationPresenter_Factory(
      Provider<AuthorInformationContract.Model> modelProvider,
      Provider<AuthorInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Every call returns a new presenter; each provider is asked once, model and view first, then
   * the three field values.
   */
  @Override
  public AuthorInformationPresenter get() {
    AuthorInformationPresenter instance = new AuthorInformationPresenter(modelProvider.get(), rootViewProvider.get());
    // Because these writes come after the constructor, the presenter's constructor cannot depend
    // on them.
    AuthorInformationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AuthorInformationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AuthorInformationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Holds the providers without calling them, so a provider that would fail is not noticed until
   * get().
   */
  public static AuthorInformationPresenter_Factory create(
      Provider<AuthorInformationContract.Model> modelProvider,
      Provider<AuthorInformationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AuthorInformationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has mErrorHandler, mApplication and mAppManager still unset by this
   * factory.
   */
  public static AuthorInformationPresenter newInstance(AuthorInformationContract.Model model,
      AuthorInformationContract.View rootView) {
    return new AuthorInformationPresenter(model, rootView);
  }
}
