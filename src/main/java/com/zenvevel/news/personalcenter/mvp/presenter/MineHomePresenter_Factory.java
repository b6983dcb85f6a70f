/*
 * Supplies MineHomePresenter objects. get() obtains a model and a view from their providers and
 * constructs the presenter with them through newInstance. It then assigns the error handler,
 * Application and AppManager through MineHomePresenter_MembersInjector's static setters. The
 * presenter is therefore complete only once get() returns; its constructor runs while those three
 * fields are still unassigned.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.MineHomeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineHomePresenter_Factory implements Factory<MineHomePresenter> {
  private final Provider<MineHomeContract.Model> modelProvider;

  private final Provider<MineHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers only; each value is requested later, inside get().
   */
  public MineHomePresenter_Factory(
      Provider<MineHomeContract.Model> modelProvider,
      Provider<MineHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call creates a separate presenter and asks every provider again, five get() calls in all.
   */
  @Override
  public MineHomePresenter get() {
    MineHomePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MineHomePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MineHomePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MineHomePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same five providers in the same order.
   */
  public static MineHomePresenter_Factory create(
      Provider<MineHomeContract.Model> modelProvider,
      Provider<MineHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MineHomePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so a presenter obtained this way lacks the error handler, Application
   * and AppManager until something else sets them.
   */
  public static MineHomePresenter newInstance(MineHomeContract.Model model,
      MineHomeContract.View rootView) {
    return new MineHomePresenter(model, rootView);
  }
}
