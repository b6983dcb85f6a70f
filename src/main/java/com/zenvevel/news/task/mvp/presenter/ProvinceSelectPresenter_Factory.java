/*
 * Builds ProvinceSelectPresenter objects for Dagger in two stages. get() passes a model and a view
 * from their providers to the constructor, then writes an RxErrorHandler, an Application and an
 * AppManager into the new object through the static setters of
 * ProvinceSelectPresenter_MembersInjector. The providers are read only inside get(), so each call
 * yields a new presenter, and create() wraps a set of providers in a factory.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.ProvinceSelectContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProvinceSelectPresenter_Factory implements Factory<ProvinceSelectPresenter> {
  private final Provider<ProvinceSelectContract.Model> modelProvider;

  private final Provider<ProvinceSelectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public ProvinceSelectPresenter_Factory(Provider<ProvinceSelectContract.Model> modelProvider,
      Provider<ProvinceSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ProvinceSelectPresenter get() {
    // The constructor runs before the three setters below, so code inside it cannot yet use
    // mErrorHandler, mApplication or mAppManager.
    ProvinceSelectPresenter instance = new ProvinceSelectPresenter(modelProvider.get(), rootViewProvider.get());
    ProvinceSelectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ProvinceSelectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ProvinceSelectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ProvinceSelectPresenter_Factory create(
      Provider<ProvinceSelectContract.Model> modelProvider,
      Provider<ProvinceSelectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProvinceSelectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so the three fields that get() fills in are not set here.
   */
  public static ProvinceSelectPresenter newInstance(ProvinceSelectContract.Model model,
      ProvinceSelectContract.View rootView) {
    return new ProvinceSelectPresenter(model, rootView);
  }
}
