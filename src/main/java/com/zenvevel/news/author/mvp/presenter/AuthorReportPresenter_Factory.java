/*
 * Builds AuthorReportPresenter objects for Dagger. get() creates the presenter from the model and
 * view providers. It then sets the presenter's error handler, application and app manager fields
 * through the static setters of AuthorReportPresenter_MembersInjector. Each get() call asks every
 * provider again, so the scope of those providers decides whether instances are shared. create()
 * wraps the five providers into a factory. newInstance() builds a presenter from constructor
 * arguments only and leaves the three fields unset.
 */
package com.zenvevel.news.author.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.author.mvp.contract.AuthorReportContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AuthorReportPresenter_Factory implements Factory<AuthorReportPresenter> {
  private final Provider<AuthorReportContract.Model> modelProvider;

  private final Provider<AuthorReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AuthorReportPresenter_Factory(Provider<AuthorReportContract.Model> modelProvider,
      Provider<AuthorReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Construction must come first, because field injection needs an existing object. The
   * presenter's constructor therefore cannot rely on the three injected fields.
   */
  @Override
  public AuthorReportPresenter get() {
    AuthorReportPresenter instance = new AuthorReportPresenter(modelProvider.get(), rootViewProvider.get());
    // Uses the members injector's static setters rather than an injector instance, so this factory
    // needs no second set of providers.
    AuthorReportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AuthorReportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AuthorReportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AuthorReportPresenter_Factory create(
      Provider<AuthorReportContract.Model> modelProvider,
      Provider<AuthorReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AuthorReportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * This path sets no fields. A caller must set mErrorHandler, mApplication and mAppManager
   * itself, for example through AuthorReportPresenter_MembersInjector.injectMembers.
   */
  public static AuthorReportPresenter newInstance(AuthorReportContract.Model model,
      AuthorReportContract.View rootView) {
    return new AuthorReportPresenter(model, rootView);
  }
}
