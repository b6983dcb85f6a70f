/*
 * Turns five providers into ready VNeswDetailSinglePresenter objects. get() hands the model and
 * view to the constructor, then passes an RxErrorHandler, the Application and the AppManager to
 * the matching static setters in VNeswDetailSinglePresenter_MembersInjector. The class keeps no
 * state beyond the providers, so one factory can serve any number of get() calls, each built from
 * what the providers return at that time.
 */
package com.zenvevel.news.videonews.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.videonews.mvp.contract.VNeswDetailSingleContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VNeswDetailSinglePresenter_Factory implements Factory<VNeswDetailSinglePresenter> {
  /**
   * Feeds the first constructor argument, and rootViewProvider feeds the second.
   */
  private final Provider<VNeswDetailSingleContract.Model> modelProvider;

  private final Provider<VNeswDetailSingleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public VNeswDetailSinglePresenter_Factory(
      Provider<VNeswDetailSingleContract.Model> modelProvider,
      Provider<VNeswDetailSingleContract.View> rootViewProvider,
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
  public VNeswDetailSinglePresenter get() {
    // Construction comes first because the setters need an object to write into. The constructor
    // therefore runs with the three injected fields still null.
    VNeswDetailSinglePresenter instance = new VNeswDetailSinglePresenter(modelProvider.get(), rootViewProvider.get());
    VNeswDetailSinglePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VNeswDetailSinglePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VNeswDetailSinglePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as calling the public constructor, with the arguments stored unchanged.
   */
  public static VNeswDetailSinglePresenter_Factory create(
      Provider<VNeswDetailSingleContract.Model> modelProvider,
      Provider<VNeswDetailSingleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new VNeswDetailSinglePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds from a ready model and view without touching any provider, and leaves the three
   * injected fields null.
   */
  public static VNeswDetailSinglePresenter newInstance(VNeswDetailSingleContract.Model model,
      VNeswDetailSingleContract.View rootView) {
    return new VNeswDetailSinglePresenter(model, rootView);
  }
}
