/*
 * Builds AttentionAndFansPresenter objects for the dependency graph from five providers held as
 * fields. Each get() call pulls a model and a view to construct a new presenter. It then hands the
 * error handler, application and app manager to the static setters of
 * AttentionAndFansPresenter_MembersInjector. The static create() only stores providers, while
 * newInstance() skips the three field assignments and leaves them to the caller.
 */
package com.zenvevel.news.author.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.author.mvp.contract.AttentionAndFansContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttentionAndFansPresenter_Factory implements Factory<AttentionAndFansPresenter> {
  private final Provider<AttentionAndFansContract.Model> modelProvider;

  private final Provider<AttentionAndFansContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AttentionAndFansPresenter_Factory(Provider<AttentionAndFansContract.Model> modelProvider,
      Provider<AttentionAndFansContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call produces a distinct presenter and calls get() once on every provider, in the order
   * model, view, error handler, application, app manager.
   */
  @Override
  public AttentionAndFansPresenter get() {
    AttentionAndFansPresenter instance = new AttentionAndFansPresenter(modelProvider.get(), rootViewProvider.get());
    // These assignments run only after the constructor returns, so the constructor itself cannot
    // see values supplied here.
    AttentionAndFansPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AttentionAndFansPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AttentionAndFansPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * No provider is queried here; values are fetched lazily on each later get().
   */
  public static AttentionAndFansPresenter_Factory create(
      Provider<AttentionAndFansContract.Model> modelProvider,
      Provider<AttentionAndFansContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AttentionAndFansPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static AttentionAndFansPresenter newInstance(
      AttentionAndFansContract.Model model, AttentionAndFansContract.View rootView) {
    return new AttentionAndFansPresenter(model, rootView);
  }
}
