/*
 * Assigns an IndustryTopicPresenter's error handler, Application and AppManager from three Dagger
 * providers. injectMembers takes one value from each provider per call and writes them in a fixed
 * sequence through static setters. IndustryTopicPresenter_Factory invokes the same setters right
 * after construction, so both paths fill the same fields the same way. The setters assign fields
 * directly, so those fields must not be private.
 */
package com.zenvevel.news.report.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndustryTopicPresenter_MembersInjector implements MembersInjector<IndustryTopicPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IndustryTopicPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<IndustryTopicPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IndustryTopicPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(IndustryTopicPresenter instance) {
    // A failure in one provider halts injection here. For example, a throwing AppManager provider
    // leaves mErrorHandler and mApplication already assigned.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      IndustryTopicPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(IndustryTopicPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(IndustryTopicPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
