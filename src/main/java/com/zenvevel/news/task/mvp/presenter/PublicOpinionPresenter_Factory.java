/*
 * Produces PublicOpinionPresenter instances for Dagger. get() builds the presenter from the model
 * and view providers, then sets its error handler, Application and AppManager fields using the
 * static methods of PublicOpinionPresenter_MembersInjector before returning it. Every get() call
 * requests new values from all five providers and creates a new object. The static create() and
 * newInstance() offer the factory and a constructor-only presenter without going through an
 * instance.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.PublicOpinionContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicOpinionPresenter_Factory implements Factory<PublicOpinionPresenter> {
  private final Provider<PublicOpinionContract.Model> modelProvider;

  private final Provider<PublicOpinionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers as given; resolution is deferred to get().
   */
  public PublicOpinionPresenter_Factory(Provider<PublicOpinionContract.Model> modelProvider,
      Provider<PublicOpinionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PublicOpinionPresenter get() {
    // Construction comes first because the three injected values are fields, not constructor
    // parameters. Until the lines below run, those fields are unset.
    PublicOpinionPresenter instance = new PublicOpinionPresenter(modelProvider.get(), rootViewProvider.get());
    PublicOpinionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublicOpinionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublicOpinionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PublicOpinionPresenter_Factory create(
      Provider<PublicOpinionContract.Model> modelProvider,
      Provider<PublicOpinionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Returns a new factory on each call.
    return new PublicOpinionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * No field setters run here, unlike get().
   */
  public static PublicOpinionPresenter newInstance(PublicOpinionContract.Model model,
      PublicOpinionContract.View rootView) {
    return new PublicOpinionPresenter(model, rootView);
  }
}
