/*
 * Creates ComAchievementListPresenter objects for Dagger. get() constructs the presenter from a
 * model and a view supplied by two providers. It then assigns its error handler, application and
 * app manager from three more providers, through ComAchievementListPresenter_MembersInjector's
 * static setters. Providers are stored unread and consulted once each per get() call, and the
 * factory holds no other state.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.ComAchievementListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComAchievementListPresenter_Factory implements Factory<ComAchievementListPresenter> {
  private final Provider<ComAchievementListContract.Model> modelProvider;

  private final Provider<ComAchievementListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the five providers without calling them, so nothing is resolved when the factory itself
   * is built.
   */
  public ComAchievementListPresenter_Factory(
      Provider<ComAchievementListContract.Model> modelProvider,
      Provider<ComAchievementListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ComAchievementListPresenter get() {
    // A new presenter on every call. Because its fields are assigned only after this line, the
    // constructor cannot rely on them.
    ComAchievementListPresenter instance = new ComAchievementListPresenter(modelProvider.get(), rootViewProvider.get());
    // Performs the same three assignments as
    // ComAchievementListPresenter_MembersInjector.injectMembers, in the same order: error handler,
    // application, app manager.
    ComAchievementListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ComAchievementListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ComAchievementListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static form of the constructor. It wraps the providers in a new factory and reads none of
   * them.
   */
  public static ComAchievementListPresenter_Factory create(
      Provider<ComAchievementListContract.Model> modelProvider,
      Provider<ComAchievementListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ComAchievementListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection, so the returned presenter has its three injected fields unset until
   * a caller assigns them.
   */
  public static ComAchievementListPresenter newInstance(ComAchievementListContract.Model model,
      ComAchievementListContract.View rootView) {
    return new ComAchievementListPresenter(model, rootView);
  }
}
