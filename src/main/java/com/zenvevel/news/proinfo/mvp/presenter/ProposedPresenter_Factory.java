/*
 * Constructs ProposedPresenter objects on demand. get() resolves the model and view providers into
 * constructor arguments, then resolves the other three providers and writes their values through
 * ProposedPresenter_MembersInjector's static setters. The result is a presenter with all five
 * dependencies in place. Every get() call uses new, so this class never reuses an instance.
 */
package com.zenvevel.news.proinfo.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.proinfo.mvp.contract.ProposedContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProposedPresenter_Factory implements Factory<ProposedPresenter> {
  private final Provider<ProposedContract.Model> modelProvider;

  private final Provider<ProposedContract.View> rootViewProvider;

  /**
   * These three providers are read only inside get(), and only after the constructor has returned.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProposedPresenter_Factory(
      Provider<ProposedContract.Model> modelProvider,
      Provider<ProposedContract.View> rootViewProvider,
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
  public ProposedPresenter get() {
    // Construction comes first, because the fields cannot be written into an object that does not
    // exist yet.
    ProposedPresenter instance = new ProposedPresenter(modelProvider.get(), rootViewProvider.get());
    ProposedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProposedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProposedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProposedPresenter_Factory create(
      Provider<ProposedContract.Model> modelProvider,
      Provider<ProposedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Does nothing beyond calling the constructor with the same five providers.
    return new ProposedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Leaves out field injection. Pair it with the ProposedPresenter_MembersInjector setters if the
   * error handler, application and app manager are needed.
   */
  public static ProposedPresenter newInstance(ProposedContract.Model model, ProposedContract.View rootView) {
    return new ProposedPresenter(model, rootView);
  }
}
