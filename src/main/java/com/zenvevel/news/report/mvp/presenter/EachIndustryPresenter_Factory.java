/*
 * Produces EachIndustryPresenter instances for Dagger. get first constructs the presenter with an
 * EachIndustryContract Model and View. It then assigns the RxErrorHandler, Application and
 * AppManager fields through the static setters of EachIndustryPresenter_MembersInjector. All five
 * providers are captured once and queried on every get, so each call builds a new presenter paired
 * with whatever Model and View the providers return at that moment.
 */
package com.zenvevel.news.report.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.report.mvp.contract.EachIndustryContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EachIndustryPresenter_Factory implements Factory<EachIndustryPresenter> {
  private final Provider<EachIndustryContract.Model> modelProvider;

  private final Provider<EachIndustryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EachIndustryPresenter_Factory(
      Provider<EachIndustryContract.Model> modelProvider,
      Provider<EachIndustryContract.View> rootViewProvider,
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
  public EachIndustryPresenter get() {
    // The Model and View are the only values the constructor receives, and the three fields below
    // are assigned after it returns, so constructor code cannot depend on them.
    EachIndustryPresenter instance = new EachIndustryPresenter(modelProvider.get(), rootViewProvider.get());
    EachIndustryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EachIndustryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EachIndustryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EachIndustryPresenter_Factory create(
      Provider<EachIndustryContract.Model> modelProvider,
      Provider<EachIndustryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new EachIndustryPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * This path runs only the constructor, and the returned presenter has none of the three field
   * injections applied, so a caller must supply them before use.
   */
  public static EachIndustryPresenter newInstance(
      EachIndustryContract.Model model, EachIndustryContract.View rootView) {
    return new EachIndustryPresenter(model, rootView);
  }
}
