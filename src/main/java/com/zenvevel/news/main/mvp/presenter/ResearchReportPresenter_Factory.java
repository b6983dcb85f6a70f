/*
 * Builds ResearchReportPresenter objects for the Dagger graph. get() takes a model and a view from
 * their providers and passes them to the two-argument constructor. It then fills the error
 * handler, application and app manager fields through the static setters of
 * ResearchReportPresenter_MembersInjector. The five providers are fixed at construction and read
 * again on every get(), so the factory keeps no presenter of its own.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.ResearchReportContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResearchReportPresenter_Factory implements Factory<ResearchReportPresenter> {
  /**
   * Supplies the constructor's first argument. Java evaluates arguments left to right, so this
   * provider is read before rootViewProvider on each get().
   */
  private final Provider<ResearchReportContract.Model> modelProvider;

  private final Provider<ResearchReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ResearchReportPresenter_Factory(
      Provider<ResearchReportContract.Model> modelProvider,
      Provider<ResearchReportContract.View> rootViewProvider,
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
  public ResearchReportPresenter get() {
    // Construction comes first because the later field assignments need an existing object. Each
    // get() call yields a distinct presenter.
    ResearchReportPresenter instance = new ResearchReportPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters store whatever the providers return, null included, without checks. If any
    // provider throws, the partly built presenter is discarded.
    ResearchReportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ResearchReportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ResearchReportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor. The provider arguments must come in the same order.
   */
  public static ResearchReportPresenter_Factory create(
      Provider<ResearchReportContract.Model> modelProvider,
      Provider<ResearchReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ResearchReportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values without any provider. The three injected fields are not
   * set here, so a caller that needs them must run the members injector afterwards.
   */
  public static ResearchReportPresenter newInstance(ResearchReportContract.Model model,
      ResearchReportContract.View rootView) {
    return new ResearchReportPresenter(model, rootView);
  }
}
