/*
 * Builds AppIntroductionPresenter instances under Dagger's Factory contract. The constructor
 * stores five providers, and each get() call asks the model and view providers for values to
 * construct the presenter, then fills its error handler, application and app manager fields
 * through the static setters of AppIntroductionPresenter_MembersInjector. The providers are
 * queried again on every get(), so whether two presenters share a dependency depends on how each
 * provider scopes its value. newInstance skips field injection and leaves the three fields unset
 * by this class.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.AppIntroductionContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppIntroductionPresenter_Factory implements Factory<AppIntroductionPresenter> {
  private final Provider<AppIntroductionContract.Model> modelProvider;

  private final Provider<AppIntroductionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AppIntroductionPresenter_Factory(Provider<AppIntroductionContract.Model> modelProvider,
      Provider<AppIntroductionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AppIntroductionPresenter get() {
    // The model and view go in as constructor arguments. The other three values are not
    // constructor parameters, so they can only be assigned once the instance exists.
    AppIntroductionPresenter instance = new AppIntroductionPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter call invokes its provider at this point. If a provider throws, the exception
    // propagates and the partly filled presenter is never returned.
    AppIntroductionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AppIntroductionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AppIntroductionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * create only wraps the providers. No provider is called until get() runs.
   */
  public static AppIntroductionPresenter_Factory create(
      Provider<AppIntroductionContract.Model> modelProvider,
      Provider<AppIntroductionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AppIntroductionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * A caller that wants the error handler, application and app manager filled must call the
   * MembersInjector's static setters itself.
   */
  public static AppIntroductionPresenter newInstance(AppIntroductionContract.Model model,
      AppIntroductionContract.View rootView) {
    return new AppIntroductionPresenter(model, rootView);
  }
}
