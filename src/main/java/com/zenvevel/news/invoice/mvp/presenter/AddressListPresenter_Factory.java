/*
 * Produces AddressListPresenter objects. The model and view from the address-list contract go into
 * the constructor; the RxErrorHandler, Application and AppManager are then fetched and assigned
 * through the static setters of AddressListPresenter_MembersInjector. create stores the five
 * providers in a new factory, and each later get() reads every provider once and returns a new
 * presenter.
 */
package com.zenvevel.news.invoice.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.invoice.mvp.contract.AddressListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  private final Provider<AddressListContract.Model> modelProvider;

  private final Provider<AddressListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddressListPresenter_Factory(Provider<AddressListContract.Model> modelProvider,
      Provider<AddressListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AddressListPresenter get() {
    // Construction comes first, so inside the AddressListPresenter constructor the three injected
    // fields are still unset. The presenter is fully wired only after the setters below run.
    AddressListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    AddressListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddressListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddressListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AddressListPresenter_Factory create(Provider<AddressListContract.Model> modelProvider,
      Provider<AddressListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddressListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without the injected fields. Callers that use this directly must apply
   * the injector's setters themselves before relying on error handling or the AppManager.
   */
  public static AddressListPresenter newInstance(AddressListContract.Model model,
      AddressListContract.View rootView) {
    return new AddressListPresenter(model, rootView);
  }
}
