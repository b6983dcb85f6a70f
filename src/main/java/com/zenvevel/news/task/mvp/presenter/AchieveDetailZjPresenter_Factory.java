/*
 * Supplies AchieveDetailZjPresenter instances by calling its two-argument constructor with the
 * model and view providers' values. get() then assigns the error handler, application and app
 * manager fields through AchieveDetailZjPresenter_MembersInjector. create is a static wrapper over
 * the constructor. newInstance constructs a presenter without touching those three fields.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.AchieveDetailZjContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AchieveDetailZjPresenter_Factory implements Factory<AchieveDetailZjPresenter> {
  /**
   * Stored unread until get() runs, so the model is requested once per presenter built rather than
   * once per factory.
   */
  private final Provider<AchieveDetailZjContract.Model> modelProvider;

  private final Provider<AchieveDetailZjContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AchieveDetailZjPresenter_Factory(
      Provider<AchieveDetailZjContract.Model> modelProvider,
      Provider<AchieveDetailZjContract.View> rootViewProvider,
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
  public AchieveDetailZjPresenter get() {
    AchieveDetailZjPresenter instance =
        new AchieveDetailZjPresenter(modelProvider.get(), rootViewProvider.get());
    // Setting fields after the constructor means they are still unassigned by this factory while
    // the constructor runs; the order here matches injectMembers.
    AchieveDetailZjPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AchieveDetailZjPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    AchieveDetailZjPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AchieveDetailZjPresenter_Factory create(
      Provider<AchieveDetailZjContract.Model> modelProvider,
      Provider<AchieveDetailZjContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AchieveDetailZjPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Unlike get(), this leaves the three injected fields unassigned by this factory, so they must
   * be set separately.
   */
  public static AchieveDetailZjPresenter newInstance(AchieveDetailZjContract.Model model,
      AchieveDetailZjContract.View rootView) {
    return new AchieveDetailZjPresenter(model, rootView);
  }
}
