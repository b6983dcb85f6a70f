/*
 * Creates MyFocusPresenter objects in two steps. First, newInstance runs the constructor with a
 * model and a view taken from their providers. Then the error handler, Application and AppManager
 * are written in through MyFocusPresenter_MembersInjector's static methods. Because the second
 * step follows the first, the constructor cannot rely on those three fields.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.MyFocusContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyFocusPresenter_Factory implements Factory<MyFocusPresenter> {
  private final Provider<MyFocusContract.Model> modelProvider;

  private final Provider<MyFocusContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Saves the five providers; nothing is fetched at construction time.
   */
  public MyFocusPresenter_Factory(
      Provider<MyFocusContract.Model> modelProvider,
      Provider<MyFocusContract.View> rootViewProvider,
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
   * A new presenter per call; if any provider throws, get() throws and no presenter is returned.
   */
  @Override
  public MyFocusPresenter get() {
    MyFocusPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MyFocusPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyFocusPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyFocusPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory, with the constructor's parameter order.
   */
  public static MyFocusPresenter_Factory create(
      Provider<MyFocusContract.Model> modelProvider,
      Provider<MyFocusContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MyFocusPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor only; the three injected fields remain unset for a presenter obtained here.
   */
  public static MyFocusPresenter newInstance(MyFocusContract.Model model,
      MyFocusContract.View rootView) {
    return new MyFocusPresenter(model, rootView);
  }
}
