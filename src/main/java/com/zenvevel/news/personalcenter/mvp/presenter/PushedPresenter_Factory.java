/*
 * Creates PushedPresenter objects from five providers. get() constructs one with a model and a
 * view, then takes an RxErrorHandler, the Application and the AppManager and writes them onto it
 * through the static setters of PushedPresenter_MembersInjector. create() builds the factory
 * statically, and newInstance() constructs a presenter directly, with no providers and no field
 * setting.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.PushedContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PushedPresenter_Factory implements Factory<PushedPresenter> {
  /**
   * Two providers serve the constructor and three serve fields written after construction.
   */
  private final Provider<PushedContract.Model> modelProvider;

  private final Provider<PushedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PushedPresenter_Factory(
      Provider<PushedContract.Model> modelProvider,
      Provider<PushedContract.View> rootViewProvider,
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
   * Each call makes one request to each of the five providers and returns a newly constructed
   * presenter, so repeated calls never return the same presenter object.
   */
  @Override
  public PushedPresenter get() {
    PushedPresenter instance = new PushedPresenter(modelProvider.get(), rootViewProvider.get());
    // These writes come after the constructor returns, so the constructor runs before this factory
    // has set these three fields.
    PushedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PushedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PushedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PushedPresenter_Factory create(
      Provider<PushedContract.Model> modelProvider,
      Provider<PushedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PushedPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor; the three field dependencies are not set and must be set by the
   * caller.
   */
  public static PushedPresenter newInstance(
      PushedContract.Model model, PushedContract.View rootView) {
    return new PushedPresenter(model, rootView);
  }
}
