/*
 * Creates CompanyProfilePresenter objects. The model and view are passed to the constructor, and
 * then the error handler, Application and AppManager are placed into fields using
 * CompanyProfilePresenter_MembersInjector's static helpers. No instance is cached here. Each get
 * call re-queries all five providers, so any sharing comes from how those providers behave.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.CompanyProfileContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the five providers, and a presenter is built only when get is called.
 */
public final class CompanyProfilePresenter_Factory implements Factory<CompanyProfilePresenter> {
  private final Provider<CompanyProfileContract.Model> modelProvider;

  private final Provider<CompanyProfileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompanyProfilePresenter_Factory(
      Provider<CompanyProfileContract.Model> modelProvider,
      Provider<CompanyProfileContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CompanyProfilePresenter get() {
    // The model and view are obtained and the object constructed before any field is written.
    // Anything the CompanyProfilePresenter constructor does therefore runs before this factory
    // fills the injected fields.
    CompanyProfilePresenter instance =
        new CompanyProfilePresenter(modelProvider.get(), rootViewProvider.get());
    // The field order is error handler, then application, then app manager. An exception from a
    // provider leaves the later fields unset and the instance is not returned.
    CompanyProfilePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyProfilePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompanyProfilePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory, with the same argument order as the constructor.
   */
  public static CompanyProfilePresenter_Factory create(
      Provider<CompanyProfileContract.Model> modelProvider,
      Provider<CompanyProfileContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompanyProfilePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Constructs a presenter from a given model and view but leaves out the field step, so the three
   * injected fields are not assigned by this method.
   */
  public static CompanyProfilePresenter newInstance(CompanyProfileContract.Model model,
      CompanyProfileContract.View rootView) {
    return new CompanyProfilePresenter(model, rootView);
  }
}
