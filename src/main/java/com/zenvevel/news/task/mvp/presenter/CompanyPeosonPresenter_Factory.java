/*
 * Creates CompanyPeosonPresenter instances for injection: get() builds the presenter from a Model
 * and a View, then uses CompanyPeosonPresenter_MembersInjector's static setters to fill the error
 * handler, Application and AppManager fields. Each get() call yields a new presenter and calls
 * each of the five providers exactly once.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.CompanyPeosonContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompanyPeosonPresenter_Factory implements Factory<CompanyPeosonPresenter> {
  private final Provider<CompanyPeosonContract.Model> modelProvider;

  private final Provider<CompanyPeosonContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompanyPeosonPresenter_Factory(Provider<CompanyPeosonContract.Model> modelProvider,
      Provider<CompanyPeosonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CompanyPeosonPresenter get() {
    // Constructor arguments are resolved first; the three field writes below need the finished
    // object and run in the same order as injectMembers.
    CompanyPeosonPresenter instance = new CompanyPeosonPresenter(modelProvider.get(), rootViewProvider.get());
    CompanyPeosonPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompanyPeosonPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompanyPeosonPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it holds the providers without calling them, so
   * dependencies are resolved only when get() runs.
   */
  public static CompanyPeosonPresenter_Factory create(
      Provider<CompanyPeosonContract.Model> modelProvider,
      Provider<CompanyPeosonContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompanyPeosonPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter built only from the given Model and View; the error handler, Application
   * and AppManager fields are not set here and must be injected separately.
   */
  public static CompanyPeosonPresenter newInstance(CompanyPeosonContract.Model model,
      CompanyPeosonContract.View rootView) {
    return new CompanyPeosonPresenter(model, rootView);
  }
}
