/*
 * Creates MainFragmentPresenter objects for the dependency graph. The model and view providers
 * supply the two constructor arguments. After construction, the error handler, Application and
 * AppManager providers are read and their results are written into fields through
 * MainFragmentPresenter_MembersInjector. get yields a new presenter on every call. The static
 * create and newInstance methods build the factory or a bare presenter directly.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.MainFragmentContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainFragmentPresenter_Factory implements Factory<MainFragmentPresenter> {
  /**
   * Provides the model for each new presenter; it is asked again on every get call.
   */
  private final Provider<MainFragmentContract.Model> modelProvider;

  private final Provider<MainFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MainFragmentPresenter_Factory(Provider<MainFragmentContract.Model> modelProvider,
      Provider<MainFragmentContract.View> rootViewProvider,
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
  public MainFragmentPresenter get() {
    // Constructor arguments are resolved model first, then view; the three injected fields are
    // still unset while the constructor runs.
    MainFragmentPresenter instance = new MainFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    MainFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MainFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Every call returns a separate instance with all five dependencies applied; the factory keeps
    // no reference to it.
    return instance;
  }

  public static MainFragmentPresenter_Factory create(
      Provider<MainFragmentContract.Model> modelProvider,
      Provider<MainFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MainFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs a presenter from the given model and view only, so the three injected fields stay
   * unset unless the caller fills them.
   */
  public static MainFragmentPresenter newInstance(MainFragmentContract.Model model, MainFragmentContract.View rootView) {
    return new MainFragmentPresenter(model, rootView);
  }
}
