/*
 * Produces AchieveDetailSLActivityPresenter instances in two steps: construction from the model
 * and view providers, then assignment of the error handler, application and app manager fields
 * through AchieveDetailSLActivityPresenter_MembersInjector's static methods. create only wraps the
 * constructor. get() is where values are actually pulled from the providers. newInstance offers
 * construction alone, without the field step.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.AchieveDetailSLActivityContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AchieveDetailSLActivityPresenter_Factory implements Factory<AchieveDetailSLActivityPresenter> {
  /**
   * Read only inside get(), never in the constructor, so building the factory does not yet request
   * a model or any other dependency.
   */
  private final Provider<AchieveDetailSLActivityContract.Model> modelProvider;

  private final Provider<AchieveDetailSLActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AchieveDetailSLActivityPresenter_Factory(
      Provider<AchieveDetailSLActivityContract.Model> modelProvider,
      Provider<AchieveDetailSLActivityContract.View> rootViewProvider,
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
  public AchieveDetailSLActivityPresenter get() {
    AchieveDetailSLActivityPresenter instance =
        new AchieveDetailSLActivityPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after the constructor returns, so code inside the presenter's constructor cannot rely
    // on these three fields being set by this factory.
    AchieveDetailSLActivityPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AchieveDetailSLActivityPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    AchieveDetailSLActivityPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  public static AchieveDetailSLActivityPresenter_Factory create(
      Provider<AchieveDetailSLActivityContract.Model> modelProvider,
      Provider<AchieveDetailSLActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AchieveDetailSLActivityPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Skips the three field assignments that get() performs; callers must run
   * AchieveDetailSLActivityPresenter_MembersInjector.injectMembers or the static setters
   * themselves.
   */
  public static AchieveDetailSLActivityPresenter newInstance(
      AchieveDetailSLActivityContract.Model model, AchieveDetailSLActivityContract.View rootView) {
    return new AchieveDetailSLActivityPresenter(model, rootView);
  }
}
