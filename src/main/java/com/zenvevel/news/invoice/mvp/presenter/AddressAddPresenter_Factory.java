/*
 * Supplies AddressAddPresenter instances. get() builds the presenter from the contract's model and
 * view, then fills its error handler, Application and AppManager fields through
 * AddressAddPresenter_MembersInjector. Only the model and view go through the constructor; the
 * other three arrive afterwards as plain field assignments. Each get() call reads all five
 * providers once and returns a new presenter.
 */
package com.zenvevel.news.invoice.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.invoice.mvp.contract.AddressAddContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressAddPresenter_Factory implements Factory<AddressAddPresenter> {
  private final Provider<AddressAddContract.Model> modelProvider;

  private final Provider<AddressAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddressAddPresenter_Factory(Provider<AddressAddContract.Model> modelProvider,
      Provider<AddressAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AddressAddPresenter get() {
    // The presenter's constructor runs while mErrorHandler, mApplication and mAppManager are still
    // unset, so any work that needs them has to wait until get() has finished the three
    // assignments below.
    AddressAddPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AddressAddPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddressAddPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddressAddPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AddressAddPresenter_Factory create(Provider<AddressAddContract.Model> modelProvider,
      Provider<AddressAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddressAddPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor only; a presenter made here has no error handler, Application or
   * AppManager until the injector's setters are applied.
   */
  public static AddressAddPresenter newInstance(AddressAddContract.Model model,
      AddressAddContract.View rootView) {
    return new AddressAddPresenter(model, rootView);
  }
}
