/*
 * Supplies ResSharePresenter objects. get() builds one with a model and a view from two providers,
 * then passes an error handler, application and app manager to ResSharePresenter_MembersInjector's
 * static setters. The factory stores only providers, so one factory can hand out any number of
 * presenters, one new object per get() call.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.vip.mvp.contract.ResShareContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ResSharePresenter_Factory implements Factory<ResSharePresenter> {
  private final Provider<ResShareContract.Model> modelProvider;

  /**
   * Asked after the model provider, since constructor arguments are evaluated from left to right.
   */
  private final Provider<ResShareContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ResSharePresenter_Factory(
      Provider<ResShareContract.Model> modelProvider,
      Provider<ResShareContract.View> rootViewProvider,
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
  public ResSharePresenter get() {
    // The presenter exists before its three extra fields are set, so its constructor must not read
    // them.
    ResSharePresenter instance =
        new ResSharePresenter(modelProvider.get(), rootViewProvider.get());
    // If any of these provider calls throws, the exception leaves get() and the presenter is not
    // returned.
    ResSharePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ResSharePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ResSharePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ResSharePresenter_Factory create(
      Provider<ResShareContract.Model> modelProvider,
      Provider<ResShareContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ResSharePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Plain construction: the three fields that get() sets through the MembersInjector are left for
   * the caller.
   */
  public static ResSharePresenter newInstance(
      ResShareContract.Model model, ResShareContract.View rootView) {
    return new ResSharePresenter(model, rootView);
  }
}
