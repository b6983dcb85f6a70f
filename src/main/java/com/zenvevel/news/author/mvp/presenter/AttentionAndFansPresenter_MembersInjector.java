/*
 * Fills the three framework fields of an already constructed AttentionAndFansPresenter. The
 * instance method injectMembers pulls one value from each stored provider and passes it to the
 * matching static setter. The factory for the same presenter calls those static setters directly,
 * so both construction paths write the fields the same way.
 */
package com.zenvevel.news.author.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttentionAndFansPresenter_MembersInjector implements MembersInjector<AttentionAndFansPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AttentionAndFansPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AttentionAndFansPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AttentionAndFansPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Pulls fresh values on every call, so injecting the same presenter twice overwrites its fields
   * with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(AttentionAndFansPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check; the field must be visible to this package for
   * this assignment to compile.
   */
  public static void injectMErrorHandler(AttentionAndFansPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AttentionAndFansPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AttentionAndFansPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
