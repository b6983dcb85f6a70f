/*
 * Builds ProInfoPresenter objects for Dagger from five stored providers. Each get() call
 * constructs a new presenter from the model and view, then passes the error handler, Application
 * and AppManager to the static setters in ProInfoPresenter_MembersInjector. The providers are
 * stored, not resolved, when the factory is made, so their values are read only when get() runs.
 */
package com.zenvevel.news.proinfo.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.proinfo.mvp.contract.ProInfoContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProInfoPresenter_Factory implements Factory<ProInfoPresenter> {
  private final Provider<ProInfoContract.Model> modelProvider;

  private final Provider<ProInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProInfoPresenter_Factory(
      Provider<ProInfoContract.Model> modelProvider,
      Provider<ProInfoContract.View> rootViewProvider,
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
  public ProInfoPresenter get() {
    // The constructor runs before any of the three fields is assigned, so code inside it cannot
    // use the error handler, application or app manager.
    ProInfoPresenter instance = new ProInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection follows construction, and each of the three setters writes its own field without
    // depending on the others.
    ProInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProInfoPresenter_Factory create(
      Provider<ProInfoContract.Model> modelProvider,
      Provider<ProInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * This only calls the constructor, so the error handler, application and app manager are not
   * injected here. A caller would have to pass them through the MembersInjector setters itself.
   */
  public static ProInfoPresenter newInstance(ProInfoContract.Model model, ProInfoContract.View rootView) {
    return new ProInfoPresenter(model, rootView);
  }
}
