/*
 * Produces SubAccountListPresenter objects for Dagger. get builds the presenter from the model and
 * view providers, then calls the static setters of SubAccountListPresenter_MembersInjector to fill
 * its error handler, Application and AppManager fields. The five providers are stored once,
 * through create or the constructor, and get asks each of them for a value again on every call.
 * newInstance offers a path that takes ready model and view objects and leaves out the field step.
 */
package com.zenvevel.news.invoice.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.invoice.mvp.contract.SubAccountListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubAccountListPresenter_Factory implements Factory<SubAccountListPresenter> {
  private final Provider<SubAccountListContract.Model> modelProvider;

  private final Provider<SubAccountListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubAccountListPresenter_Factory(
      Provider<SubAccountListContract.Model> modelProvider,
      Provider<SubAccountListContract.View> rootViewProvider,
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
  public SubAccountListPresenter get() {
    // Calls the constructor on every invocation, so no presenter is reused between calls. Whether
    // the values passed in are shared is decided by the providers' bindings.
    SubAccountListPresenter instance =
        new SubAccountListPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters run after construction finishes, so the three fields are still unset while the
    // constructor runs.
    SubAccountListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SubAccountListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SubAccountListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SubAccountListPresenter_Factory create(
      Provider<SubAccountListContract.Model> modelProvider,
      Provider<SubAccountListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SubAccountListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * The presenter returned here has its three member fields still unset. A caller must fill them,
   * for example through SubAccountListPresenter_MembersInjector, before relying on them.
   */
  public static SubAccountListPresenter newInstance(
      SubAccountListContract.Model model, SubAccountListContract.View rootView) {
    return new SubAccountListPresenter(model, rootView);
  }
}
