/*
 * Creates PublicOpinionDetailPresenter objects for Dagger. get() first constructs the presenter
 * from one model and one view taken from their providers. It then pulls an RxErrorHandler, an
 * Application and an AppManager from the other three providers and stores them on the object via
 * the static setters of PublicOpinionDetailPresenter_MembersInjector. Nothing is cached, so each
 * get() call returns a distinct presenter with freshly requested dependencies.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.PublicOpinionDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicOpinionDetailPresenter_Factory implements Factory<PublicOpinionDetailPresenter> {
  private final Provider<PublicOpinionDetailContract.Model> modelProvider;

  private final Provider<PublicOpinionDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the five providers for later; none of them is asked for a value here.
   */
  public PublicOpinionDetailPresenter_Factory(
      Provider<PublicOpinionDetailContract.Model> modelProvider,
      Provider<PublicOpinionDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PublicOpinionDetailPresenter get() {
    // Model comes before view in the constructor call. The field writes that follow happen only
    // after the constructor has returned, so the constructor sees those fields unset.
    PublicOpinionDetailPresenter instance = new PublicOpinionDetailPresenter(modelProvider.get(), rootViewProvider.get());
    PublicOpinionDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublicOpinionDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublicOpinionDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PublicOpinionDetailPresenter_Factory create(
      Provider<PublicOpinionDetailContract.Model> modelProvider,
      Provider<PublicOpinionDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PublicOpinionDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Stops after the constructor, so it leaves out the three field writes done in get().
   */
  public static PublicOpinionDetailPresenter newInstance(PublicOpinionDetailContract.Model model,
      PublicOpinionDetailContract.View rootView) {
    return new PublicOpinionDetailPresenter(model, rootView);
  }
}
