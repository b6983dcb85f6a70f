/*
 * Fills three fields of an already built CheckListPresenter. injectMembers reads one value from
 * each stored provider and forwards it to a static setter. The static setters are shared with
 * CheckListPresenter_Factory, which calls them after constructing the presenter. Because they
 * assign fields directly, the presenter's fields must stay visible to this package.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckListPresenter_MembersInjector implements MembersInjector<CheckListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers without reading them; values are fetched only inside injectMembers.
   */
  public CheckListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CheckListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CheckListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CheckListPresenter instance) {
    // Each provider is read once per call, in the order error handler, application, app manager.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(CheckListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Assigns the argument as given, null included. A null instance makes the assignment throw
    // NullPointerException.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CheckListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CheckListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
