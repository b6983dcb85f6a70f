/*
 * Builds a MultipleDataPresenter from five providers. The model and root view go to the
 * constructor, then the RxErrorHandler, Application and AppManager are set as fields through
 * MultipleDataPresenter_MembersInjector. Each get call draws from every provider and returns a new
 * presenter, so whether model and view are shared between presenters depends only on those
 * providers. create wraps the providers in a factory, while newInstance constructs a presenter
 * directly.
 */
package com.zenvevel.news.comm.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.comm.mvp.contract.MultipleDataContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MultipleDataPresenter_Factory implements Factory<MultipleDataPresenter> {
  private final Provider<MultipleDataContract.Model> modelProvider;

  private final Provider<MultipleDataContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MultipleDataPresenter_Factory(Provider<MultipleDataContract.Model> modelProvider,
      Provider<MultipleDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MultipleDataPresenter get() {
    // Construction comes first, so the presenter's constructor runs before mErrorHandler,
    // mApplication and mAppManager are assigned and must not use them.
    MultipleDataPresenter instance = new MultipleDataPresenter(modelProvider.get(), rootViewProvider.get());
    MultipleDataPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MultipleDataPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MultipleDataPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MultipleDataPresenter_Factory create(Provider<MultipleDataContract.Model> modelProvider,
      Provider<MultipleDataContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MultipleDataPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * newInstance only runs the constructor. The three injected fields stay unset until a caller
   * applies MultipleDataPresenter_MembersInjector.
   */
  public static MultipleDataPresenter newInstance(MultipleDataContract.Model model,
      MultipleDataContract.View rootView) {
    return new MultipleDataPresenter(model, rootView);
  }
}
