/*
 * Produces MadeOrderPresenter objects: get() builds each one from the contract's model and view,
 * then assigns the error handler, Application and AppManager fields through
 * MadeOrderPresenter_MembersInjector. All five providers are fixed at construction. create() and
 * the public constructor are equivalent ways to obtain the factory, and newInstance() skips the
 * providers altogether.
 */
package com.zenvevel.news.videonews.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.videonews.mvp.contract.MadeOrderContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MadeOrderPresenter_Factory implements Factory<MadeOrderPresenter> {
  /**
   * Supplies the first constructor argument, and rootViewProvider supplies the second.
   */
  private final Provider<MadeOrderContract.Model> modelProvider;

  private final Provider<MadeOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MadeOrderPresenter_Factory(
      Provider<MadeOrderContract.Model> modelProvider,
      Provider<MadeOrderContract.View> rootViewProvider,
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
  public MadeOrderPresenter get() {
    // Field injection has to follow construction, so the presenter's constructor would read
    // mErrorHandler, mApplication and mAppManager as null.
    MadeOrderPresenter instance = new MadeOrderPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is queried once per get(), so every presenter takes whatever values the
    // providers hand out at that moment.
    MadeOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MadeOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MadeOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MadeOrderPresenter_Factory create(
      Provider<MadeOrderContract.Model> modelProvider,
      Provider<MadeOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MadeOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter with the given model and view only. Its three injected fields stay unset
   * until MadeOrderPresenter_MembersInjector is applied.
   */
  public static MadeOrderPresenter newInstance(MadeOrderContract.Model model,
      MadeOrderContract.View rootView) {
    return new MadeOrderPresenter(model, rootView);
  }
}
