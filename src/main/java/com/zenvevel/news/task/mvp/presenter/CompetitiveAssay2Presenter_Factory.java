/*
 * Creates CompetitiveAssay2Presenter instances for injection: get() passes a Model and a View to
 * the constructor, then fills the error handler, Application and AppManager fields via
 * CompetitiveAssay2Presenter_MembersInjector's static setters. Each get() call makes a new
 * presenter and calls every one of the five providers once, so any sharing of the supplied objects
 * depends on the providers' own bindings.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.CompetitiveAssay2Contract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompetitiveAssay2Presenter_Factory implements Factory<CompetitiveAssay2Presenter> {
  private final Provider<CompetitiveAssay2Contract.Model> modelProvider;

  private final Provider<CompetitiveAssay2Contract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompetitiveAssay2Presenter_Factory(Provider<CompetitiveAssay2Contract.Model> modelProvider,
      Provider<CompetitiveAssay2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CompetitiveAssay2Presenter get() {
    // Construction precedes the field writes because they need the object; the writes use the same
    // order as injectMembers.
    CompetitiveAssay2Presenter instance = new CompetitiveAssay2Presenter(modelProvider.get(), rootViewProvider.get());
    CompetitiveAssay2Presenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompetitiveAssay2Presenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompetitiveAssay2Presenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Holds the providers without calling them, so creating the factory resolves no dependencies.
   */
  public static CompetitiveAssay2Presenter_Factory create(
      Provider<CompetitiveAssay2Contract.Model> modelProvider,
      Provider<CompetitiveAssay2Contract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompetitiveAssay2Presenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds from ready-made Model and View objects and skips field injection; the three injected
   * fields are not set by this method, so the caller must fill them, for example with the members
   * injector's static methods.
   */
  public static CompetitiveAssay2Presenter newInstance(CompetitiveAssay2Contract.Model model,
      CompetitiveAssay2Contract.View rootView) {
    return new CompetitiveAssay2Presenter(model, rootView);
  }
}
