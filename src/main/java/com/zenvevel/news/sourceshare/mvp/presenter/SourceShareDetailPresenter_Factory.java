/*
 * Creates SourceShareDetailPresenter objects for Dagger from five providers. get() passes the
 * resolved model and view to the two-argument constructor. It then uses the static helpers of
 * SourceShareDetailPresenter_MembersInjector to assign the error handler, application and app
 * manager, so those fields are set only after construction finishes. Every get() call queries all
 * five providers again and returns a distinct presenter. Whether the dependencies are reused
 * across presenters is decided by each provider's scoping.
 */
package com.zenvevel.news.sourceshare.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.sourceshare.mvp.contract.SourceShareDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SourceShareDetailPresenter_Factory implements Factory<SourceShareDetailPresenter> {
  private final Provider<SourceShareDetailContract.Model> modelProvider;

  /**
   * Source of the view, the second constructor argument; it is read once per get() call.
   */
  private final Provider<SourceShareDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SourceShareDetailPresenter_Factory(
      Provider<SourceShareDetailContract.Model> modelProvider,
      Provider<SourceShareDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SourceShareDetailPresenter get() {
    // The constructor runs before the field helpers because they need an existing instance to
    // write into.
    SourceShareDetailPresenter instance = new SourceShareDetailPresenter(modelProvider.get(), rootViewProvider.get());
    SourceShareDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SourceShareDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SourceShareDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without invoking any of them, so resolving dependencies waits until get().
   */
  public static SourceShareDetailPresenter_Factory create(
      Provider<SourceShareDetailContract.Model> modelProvider,
      Provider<SourceShareDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SourceShareDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor directly with resolved values. It skips the three field assignments that
   * get() performs, leaving the caller to set the error handler, application and app manager.
   */
  public static SourceShareDetailPresenter newInstance(SourceShareDetailContract.Model model,
      SourceShareDetailContract.View rootView) {
    return new SourceShareDetailPresenter(model, rootView);
  }
}
