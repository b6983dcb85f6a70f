/*
 * Makes MyProjectPresenter instances for Dagger. get() resolves the model and view providers,
 * builds the presenter with them, then assigns the error handler, application and app manager
 * through the static setters of MyProjectPresenter_MembersInjector. The providers are kept for the
 * factory's lifetime and re-read on every get(), giving a newly constructed presenter each time.
 */
package com.zenvevel.news.qw_zhoubian.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.qw_zhoubian.mvp.contract.MyProjectContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyProjectPresenter_Factory implements Factory<MyProjectPresenter> {
  private final Provider<MyProjectContract.Model> modelProvider;

  private final Provider<MyProjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyProjectPresenter_Factory(Provider<MyProjectContract.Model> modelProvider,
      Provider<MyProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyProjectPresenter get() {
    // The constructor receives only model and view. The other three dependencies arrive after it
    // returns, so the constructor cannot rely on them.
    MyProjectPresenter instance =
        new MyProjectPresenter(modelProvider.get(), rootViewProvider.get());
    // A single provider call per field per presenter. The returned value is stored without a null
    // check.
    MyProjectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyProjectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyProjectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers in a new factory without reading any of them.
   */
  public static MyProjectPresenter_Factory create(
      Provider<MyProjectContract.Model> modelProvider,
      Provider<MyProjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyProjectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection. A presenter built this way needs its error handler, application and
   * app manager set by the caller before use.
   */
  public static MyProjectPresenter newInstance(MyProjectContract.Model model,
      MyProjectContract.View rootView) {
    return new MyProjectPresenter(model, rootView);
  }
}
