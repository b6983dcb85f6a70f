/*
 * Creates AchievePresenter objects. The model and view go to the constructor, and then the error
 * handler, Application and AppManager are written into fields through the static helpers of
 * AchievePresenter_MembersInjector. Every get call asks each provider again, so whether presenters
 * or dependencies are shared depends on the providers passed in.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.AchieveContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one Provider per dependency and builds nothing until get is called.
 */
public final class AchievePresenter_Factory implements Factory<AchievePresenter> {
  private final Provider<AchieveContract.Model> modelProvider;

  private final Provider<AchieveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AchievePresenter_Factory(
      Provider<AchieveContract.Model> modelProvider,
      Provider<AchieveContract.View> rootViewProvider,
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
  public AchievePresenter get() {
    // Constructor arguments are resolved first and fields are set only after the object exists, so
    // code inside the AchievePresenter constructor cannot rely on the three injected fields being
    // filled by this factory yet.
    AchievePresenter instance = new AchievePresenter(modelProvider.get(), rootViewProvider.get());
    AchievePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AchievePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AchievePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor, taking the providers in the same order.
   */
  public static AchievePresenter_Factory create(Provider<AchieveContract.Model> modelProvider,
      Provider<AchieveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AchievePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without the field step, so mErrorHandler, mApplication and mAppManager are
   * not set here unless the caller sets them afterwards, for example with
   * AchievePresenter_MembersInjector.
   */
  public static AchievePresenter newInstance(AchieveContract.Model model,
      AchieveContract.View rootView) {
    return new AchievePresenter(model, rootView);
  }
}
