/*
 * Creates AchieveDetailSiKuPresenter objects: get() constructs one from the model and view
 * providers and then sets its error handler, application and app manager fields with the static
 * setters in AchieveDetailSiKuPresenter_MembersInjector. The five providers are stored when the
 * factory is built and are read only when get() runs. newInstance provides the constructor step
 * alone.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.AchieveDetailSiKuContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AchieveDetailSiKuPresenter_Factory implements Factory<AchieveDetailSiKuPresenter> {
  /**
   * Supplies the constructor's first argument; the view provider below supplies the second.
   */
  private final Provider<AchieveDetailSiKuContract.Model> modelProvider;

  private final Provider<AchieveDetailSiKuContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AchieveDetailSiKuPresenter_Factory(
      Provider<AchieveDetailSiKuContract.Model> modelProvider,
      Provider<AchieveDetailSiKuContract.View> rootViewProvider,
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
  public AchieveDetailSiKuPresenter get() {
    AchieveDetailSiKuPresenter instance =
        new AchieveDetailSiKuPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection comes after construction and follows a fixed order. Keeping these calls in
    // step with injectMembers matters if a field is added to the presenter.
    AchieveDetailSiKuPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AchieveDetailSiKuPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    AchieveDetailSiKuPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static AchieveDetailSiKuPresenter_Factory create(
      Provider<AchieveDetailSiKuContract.Model> modelProvider,
      Provider<AchieveDetailSiKuContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AchieveDetailSiKuPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Only the constructor runs here; the error handler, application and app manager fields are left
   * for the caller to inject.
   */
  public static AchieveDetailSiKuPresenter newInstance(AchieveDetailSiKuContract.Model model,
      AchieveDetailSiKuContract.View rootView) {
    return new AchieveDetailSiKuPresenter(model, rootView);
  }
}
