/*
 * Builds AchieveDetailPresenter objects from five providers. get() passes the model and view
 * values to the constructor, then fills the error handler, application and app manager fields
 * through the static setters of AchieveDetailPresenter_MembersInjector. The presenter's
 * constructor therefore runs before any of those three fields is assigned here. newInstance runs
 * only the constructor and leaves field assignment to the caller.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.AchieveDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AchieveDetailPresenter_Factory implements Factory<AchieveDetailPresenter> {
  /**
   * The model and view providers are used as constructor arguments; the other three providers are
   * used only for the field assignments that follow construction.
   */
  private final Provider<AchieveDetailContract.Model> modelProvider;

  private final Provider<AchieveDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AchieveDetailPresenter_Factory(
      Provider<AchieveDetailContract.Model> modelProvider,
      Provider<AchieveDetailContract.View> rootViewProvider,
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
  public AchieveDetailPresenter get() {
    AchieveDetailPresenter instance =
        new AchieveDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, application, app manager. Using the injector's
    // static setters means this path and injectMembers write exactly the same fields.
    AchieveDetailPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AchieveDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AchieveDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AchieveDetailPresenter_Factory create(
      Provider<AchieveDetailContract.Model> modelProvider,
      Provider<AchieveDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AchieveDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * The three fields that get() fills are not assigned here, so a caller using this path must
   * inject them separately.
   */
  public static AchieveDetailPresenter newInstance(AchieveDetailContract.Model model,
      AchieveDetailContract.View rootView) {
    return new AchieveDetailPresenter(model, rootView);
  }
}
