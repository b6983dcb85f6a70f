/*
 * Builds CompanyAddPresenter instances for Dagger. get() pulls a model and a view from their
 * providers, passes them to the presenter constructor, then sets the error handler, application
 * and app manager fields through the static setters of CompanyAddPresenter_MembersInjector. The
 * five providers are fixed when the factory is built and read again on every get(), so each call
 * constructs a new presenter.
 */
package com.zenvevel.news.qw_zhoubian.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.qw_zhoubian.mvp.contract.CompanyAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyAddPresenter_Factory implements Factory<CompanyAddPresenter> {
  private final Provider<CompanyAddContract.Model> modelProvider;

  private final Provider<CompanyAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompanyAddPresenter_Factory(Provider<CompanyAddContract.Model> modelProvider,
      Provider<CompanyAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CompanyAddPresenter get() {
    // The constructor runs before any field is injected, so the presenter's constructor cannot see
    // the error handler, application or app manager that this factory supplies.
    CompanyAddPresenter instance =
        new CompanyAddPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is queried once per get(), and no null check is made, so a null from a
    // provider is stored in the field as is.
    CompanyAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompanyAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the constructor. It only stores the providers and asks none
   * of them for a value until get() is called.
   */
  public static CompanyAddPresenter_Factory create(
      Provider<CompanyAddContract.Model> modelProvider,
      Provider<CompanyAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompanyAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips member injection. The three injected fields are not set by this path, so a caller must
   * set them, for example through the members injector, before relying on them.
   */
  public static CompanyAddPresenter newInstance(CompanyAddContract.Model model,
      CompanyAddContract.View rootView) {
    return new CompanyAddPresenter(model, rootView);
  }
}
