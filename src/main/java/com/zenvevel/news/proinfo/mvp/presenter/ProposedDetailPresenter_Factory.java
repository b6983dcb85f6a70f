/*
 * Supplies a new ProposedDetailPresenter on every get() call. The model and view providers feed
 * the constructor, and afterward the error handler, Application and AppManager providers feed the
 * field setters of ProposedDetailPresenter_MembersInjector. When the factory is built it only
 * stores the five providers, and nothing is fetched until get() runs. create does the same as the
 * constructor, since it just forwards its arguments.
 */
package com.zenvevel.news.proinfo.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.proinfo.mvp.contract.ProposedDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProposedDetailPresenter_Factory implements Factory<ProposedDetailPresenter> {
  /**
   * Model and view are constructor arguments, while the other three providers fill fields after
   * construction.
   */
  private final Provider<ProposedDetailContract.Model> modelProvider;

  private final Provider<ProposedDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ProposedDetailPresenter_Factory(
      Provider<ProposedDetailContract.Model> modelProvider,
      Provider<ProposedDetailContract.View> rootViewProvider,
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
  public ProposedDetailPresenter get() {
    // The fields set below are still unassigned while this constructor runs, so code inside it
    // cannot use them.
    ProposedDetailPresenter instance = new ProposedDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ProposedDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProposedDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProposedDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProposedDetailPresenter_Factory create(
      Provider<ProposedDetailContract.Model> modelProvider,
      Provider<ProposedDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProposedDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips the providers and the field setters entirely, so the returned presenter has only what
   * its constructor sets.
   */
  public static ProposedDetailPresenter newInstance(ProposedDetailContract.Model model, ProposedDetailContract.View rootView) {
    return new ProposedDetailPresenter(model, rootView);
  }
}
