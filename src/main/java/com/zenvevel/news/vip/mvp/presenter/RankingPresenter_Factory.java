/*
 * Produces RankingPresenter instances. get() first constructs one from a model and a view taken
 * from their providers, then fills the error handler, application and app manager fields through
 * RankingPresenter_MembersInjector's static setters. Nothing is cached here, so every get()
 * returns a separate presenter.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.vip.mvp.contract.RankingContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankingPresenter_Factory implements Factory<RankingPresenter> {
  /**
   * Final and set once in the constructor, like the other four providers.
   */
  private final Provider<RankingContract.Model> modelProvider;

  private final Provider<RankingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RankingPresenter_Factory(
      Provider<RankingContract.Model> modelProvider,
      Provider<RankingContract.View> rootViewProvider,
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
  public RankingPresenter get() {
    // If either provider throws, the exception leaves get() and no presenter is returned.
    RankingPresenter instance = new RankingPresenter(modelProvider.get(), rootViewProvider.get());
    // These setters write the fields directly after construction, so the presenter's constructor
    // cannot rely on them.
    RankingPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RankingPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RankingPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor, offered as a static entry point.
   */
  public static RankingPresenter_Factory create(
      Provider<RankingContract.Model> modelProvider,
      Provider<RankingContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RankingPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the three injected fields for the caller to set.
   */
  public static RankingPresenter newInstance(
      RankingContract.Model model, RankingContract.View rootView) {
    return new RankingPresenter(model, rootView);
  }
}
