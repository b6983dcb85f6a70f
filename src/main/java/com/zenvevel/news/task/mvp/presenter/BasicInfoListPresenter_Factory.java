/*
 * Produces BasicInfoListPresenter instances under Dagger's Factory interface. Five providers are
 * fixed at construction. Each get() builds a presenter from the model and view values, then sets
 * the error handler, application and app manager fields using
 * BasicInfoListPresenter_MembersInjector's static setters. Because every get() calls all five
 * providers again, reuse of dependencies across presenters is decided by the providers, not here.
 * newInstance offers the constructor alone, without the field assignments.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.BasicInfoListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BasicInfoListPresenter_Factory implements Factory<BasicInfoListPresenter> {
  private final Provider<BasicInfoListContract.Model> modelProvider;

  private final Provider<BasicInfoListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BasicInfoListPresenter_Factory(Provider<BasicInfoListContract.Model> modelProvider,
      Provider<BasicInfoListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BasicInfoListPresenter get() {
    // The model and view are resolved and passed in first. The remaining three dependencies are
    // fields, so they must wait for the instance.
    BasicInfoListPresenter instance = new BasicInfoListPresenter(modelProvider.get(), rootViewProvider.get());
    // Providers are invoked at this moment, in the order error handler, application, app manager.
    // An exception from any of them propagates out of get().
    BasicInfoListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BasicInfoListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BasicInfoListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BasicInfoListPresenter_Factory create(
      Provider<BasicInfoListContract.Model> modelProvider,
      Provider<BasicInfoListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The providers are only stored; resolution is deferred to get().
    return new BasicInfoListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static BasicInfoListPresenter newInstance(BasicInfoListContract.Model model,
      BasicInfoListContract.View rootView) {
    // The error handler, application and app manager stay unassigned by this method. The
    // MembersInjector's setters can set them separately.
    return new BasicInfoListPresenter(model, rootView);
  }
}
