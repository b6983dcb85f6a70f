/*
 * Turns five providers into AchievementsPresenter objects. get() builds the presenter from the
 * model and view values, then writes the error handler, application and app manager fields using
 * AchievementsPresenter_MembersInjector's static setters. Because the fields are set after the
 * constructor, they cannot be used inside it. newInstance performs only the construction.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.AchievementsContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AchievementsPresenter_Factory implements Factory<AchievementsPresenter> {
  /**
   * The model and view providers serve the constructor; the three providers after them serve only
   * the field step.
   */
  private final Provider<AchievementsContract.Model> modelProvider;

  private final Provider<AchievementsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AchievementsPresenter_Factory(
      Provider<AchievementsContract.Model> modelProvider,
      Provider<AchievementsContract.View> rootViewProvider,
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
  public AchievementsPresenter get() {
    AchievementsPresenter instance =
        new AchievementsPresenter(modelProvider.get(), rootViewProvider.get());
    // The order is error handler, application, app manager, the same order used by injectMembers.
    AchievementsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AchievementsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AchievementsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AchievementsPresenter_Factory create(
      Provider<AchievementsContract.Model> modelProvider,
      Provider<AchievementsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AchievementsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Leaves the error handler, application and app manager fields unassigned by this method.
   */
  public static AchievementsPresenter newInstance(AchievementsContract.Model model,
      AchievementsContract.View rootView) {
    return new AchievementsPresenter(model, rootView);
  }
}
