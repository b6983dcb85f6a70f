/*
 * Creates CompanyDetailsPresenter instances: get() passes a Model and a View to the constructor,
 * then sets the error handler, Application and AppManager fields through the static setters of
 * CompanyDetailsPresenter_MembersInjector. Every get() call builds a new presenter and asks each
 * of the five stored providers once.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.CompanyDetailsContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyDetailsPresenter_Factory implements Factory<CompanyDetailsPresenter> {
  private final Provider<CompanyDetailsContract.Model> modelProvider;

  private final Provider<CompanyDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompanyDetailsPresenter_Factory(Provider<CompanyDetailsContract.Model> modelProvider,
      Provider<CompanyDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CompanyDetailsPresenter get() {
    // The object must exist before its fields can be written, so construction comes first and
    // field injection follows in the same order injectMembers uses.
    CompanyDetailsPresenter instance = new CompanyDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    CompanyDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyDetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompanyDetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get(), so building the factory
   * resolves no dependencies.
   */
  public static CompanyDetailsPresenter_Factory create(
      Provider<CompanyDetailsContract.Model> modelProvider,
      Provider<CompanyDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompanyDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection: the presenter comes back without the three fields being set here, so a
   * caller must fill them, for example with the members injector's static inject methods.
   */
  public static CompanyDetailsPresenter newInstance(CompanyDetailsContract.Model model,
      CompanyDetailsContract.View rootView) {
    return new CompanyDetailsPresenter(model, rootView);
  }
}
