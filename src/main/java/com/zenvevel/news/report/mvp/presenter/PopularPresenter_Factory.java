/*
 * Supplies fully wired PopularPresenter objects. get builds a presenter from the model and view
 * providers, then assigns the error handler, application and app manager through
 * PopularPresenter_MembersInjector's static setters, so the field logic lives in one place. Each
 * get returns a new object and consults every provider again. newInstance only runs the
 * constructor and leaves field injection to the caller.
 */
package com.zenvevel.news.report.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.report.mvp.contract.PopularContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PopularPresenter_Factory implements Factory<PopularPresenter> {
  private final Provider<PopularContract.Model> modelProvider;

  private final Provider<PopularContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PopularPresenter_Factory(
      Provider<PopularContract.Model> modelProvider,
      Provider<PopularContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PopularPresenter get() {
    // Construction happens first, so code in the PopularPresenter constructor sees none of the
    // three injected fields. For example, reading the error handler there would not give the value
    // this factory supplies.
    PopularPresenter instance = new PopularPresenter(modelProvider.get(), rootViewProvider.get());
    PopularPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PopularPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PopularPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only after all three setters finish; an exception from any provider propagates out
    // of get instead.
    return instance;
  }

  public static PopularPresenter_Factory create(
      Provider<PopularContract.Model> modelProvider,
      Provider<PopularContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PopularPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  public static PopularPresenter newInstance(
      PopularContract.Model model, PopularContract.View rootView) {
    return new PopularPresenter(model, rootView);
  }
}
