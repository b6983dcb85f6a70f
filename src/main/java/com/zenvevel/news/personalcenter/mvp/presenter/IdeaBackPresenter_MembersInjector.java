/*
 * Fills the three injected fields of an IdeaBack presenter that already exists. injectMembers
 * reads each stored provider once and hands the value to a static setter that assigns the
 * presenter field directly. IdeaBackPresenter_Factory calls the same static setters after
 * construction, so both paths set the fields the same way.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdeaBackPresenter_MembersInjector implements MembersInjector<IdeaBackPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IdeaBackPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<IdeaBackPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IdeaBackPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Providers are read in a fixed order: error handler, then application, then app manager. Values
   * already in these fields are overwritten.
   */
  @Override
  public void injectMembers(IdeaBackPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A direct field write from another class, so the presenter field must not be private for this
   * to compile.
   */
  public static void injectMErrorHandler(IdeaBackPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Stores whatever it is given, null included, with no check.
   */
  public static void injectMApplication(IdeaBackPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(IdeaBackPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
