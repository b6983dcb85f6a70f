/*
 * Supplies MyProjectDetailPresenter instances to Dagger. get() draws a model and a view from their
 * providers to call the presenter constructor, then sets the error handler, application and app
 * manager with values from three further providers, via the static setters of
 * MyProjectDetailPresenter_MembersInjector. The five providers are stored once and consulted on
 * each get(), so every call builds a new presenter.
 */
package com.zenvevel.news.qw_zhoubian.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.qw_zhoubian.mvp.contract.MyProjectDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyProjectDetailPresenter_Factory implements Factory<MyProjectDetailPresenter> {
  private final Provider<MyProjectDetailContract.Model> modelProvider;

  private final Provider<MyProjectDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MyProjectDetailPresenter_Factory(Provider<MyProjectDetailContract.Model> modelProvider,
      Provider<MyProjectDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MyProjectDetailPresenter get() {
    // Field injection follows construction. A presenter constructor that touched mErrorHandler,
    // mApplication or mAppManager would not yet see the values supplied here.
    MyProjectDetailPresenter instance =
        new MyProjectDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Every provider is read exactly once per get(). Its value, null included, is assigned without
    // validation.
    MyProjectDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyProjectDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyProjectDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor. The providers are stored and not yet queried.
   */
  public static MyProjectDetailPresenter_Factory create(
      Provider<MyProjectDetailContract.Model> modelProvider,
      Provider<MyProjectDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyProjectDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Creates the presenter from model and view only. The three injected fields are not assigned
   * here and must be set separately before the presenter depends on them.
   */
  public static MyProjectDetailPresenter newInstance(MyProjectDetailContract.Model model,
      MyProjectDetailContract.View rootView) {
    return new MyProjectDetailPresenter(model, rootView);
  }
}
