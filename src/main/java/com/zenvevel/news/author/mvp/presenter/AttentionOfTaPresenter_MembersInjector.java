/*
 * Assigns the error handler, application and app manager fields on an AttentionOfTaPresenter from
 * three providers. Static setters do the actual writes and are shared with
 * AttentionOfTaPresenter_Factory. injectMembers is the instance path that reads each provider once
 * and feeds those setters.
 */
package com.zenvevel.news.author.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttentionOfTaPresenter_MembersInjector implements MembersInjector<AttentionOfTaPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AttentionOfTaPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<AttentionOfTaPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AttentionOfTaPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Writes happen in the order error handler, application, app manager; an exception thrown by one
   * provider leaves the later fields unassigned.
   */
  @Override
  public void injectMembers(AttentionOfTaPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(AttentionOfTaPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * A null argument is stored as is.
   */
  public static void injectMApplication(AttentionOfTaPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Overwrites any previous value of mAppManager on the instance.
   */
  public static void injectMAppManager(AttentionOfTaPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
