/*
 * Produces ChooseHonTypePresenter instances for Dagger. Each get() passes a model and a view from
 * two providers to the presenter's constructor. It then stores an error handler, an application
 * and an app manager from three further providers, via ChooseHonTypePresenter_MembersInjector's
 * static setters. The factory keeps only its providers and reads them inside get().
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.ChooseHonTypeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseHonTypePresenter_Factory implements Factory<ChooseHonTypePresenter> {
  private final Provider<ChooseHonTypeContract.Model> modelProvider;

  private final Provider<ChooseHonTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Assignment only. None of the providers is called here, so dependencies are looked up lazily in
   * get().
   */
  public ChooseHonTypePresenter_Factory(Provider<ChooseHonTypeContract.Model> modelProvider,
      Provider<ChooseHonTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChooseHonTypePresenter get() {
    // Builds a new presenter each time. The constructor runs before field injection, so the three
    // fields are still unset inside it.
    ChooseHonTypePresenter instance = new ChooseHonTypePresenter(modelProvider.get(), rootViewProvider.get());
    // The three setter calls reproduce ChooseHonTypePresenter_MembersInjector.injectMembers on the
    // fresh instance, reading each provider once.
    ChooseHonTypePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChooseHonTypePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChooseHonTypePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor; it reads none of the providers.
   */
  public static ChooseHonTypePresenter_Factory create(
      Provider<ChooseHonTypeContract.Model> modelProvider,
      Provider<ChooseHonTypeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChooseHonTypePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Leaves the error handler, application and app manager unassigned. The caller must inject them
   * before the presenter relies on them.
   */
  public static ChooseHonTypePresenter newInstance(ChooseHonTypeContract.Model model,
      ChooseHonTypeContract.View rootView) {
    return new ChooseHonTypePresenter(model, rootView);
  }
}
