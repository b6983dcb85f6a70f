/*
 * Produces CompanyDetailPresenter instances for Dagger. get() reads a model and a view from two
 * providers, hands them to the presenter constructor, then fills the error handler, application
 * and app manager fields with values from three more providers, using the static setters of
 * CompanyDetailPresenter_MembersInjector. The providers are held for the factory's lifetime and
 * queried again on every get().
 */
package com.zenvevel.news.qw_zhoubian.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.qw_zhoubian.mvp.contract.CompanyDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyDetailPresenter_Factory implements Factory<CompanyDetailPresenter> {
  private final Provider<CompanyDetailContract.Model> modelProvider;

  private final Provider<CompanyDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompanyDetailPresenter_Factory(Provider<CompanyDetailContract.Model> modelProvider,
      Provider<CompanyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CompanyDetailPresenter get() {
    // Construction happens first, and field injection happens only after the constructor returns.
    // The presenter's constructor therefore cannot use the values this factory injects.
    CompanyDetailPresenter instance =
        new CompanyDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // One get() per provider per presenter. Whatever the provider returns, including null, goes
    // straight into the field.
    CompanyDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompanyDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor. No provider is read until get() is called.
   */
  public static CompanyDetailPresenter_Factory create(
      Provider<CompanyDetailContract.Model> modelProvider,
      Provider<CompanyDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompanyDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from the two constructor arguments alone. The three injected fields are
   * left for the caller to set before they are relied on.
   */
  public static CompanyDetailPresenter newInstance(CompanyDetailContract.Model model,
      CompanyDetailContract.View rootView) {
    return new CompanyDetailPresenter(model, rootView);
  }
}
