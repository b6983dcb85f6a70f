/*
 * Creates ChooseAddressPresenter objects for Dagger. The presenter's constructor receives the
 * model and view taken from two providers. get() then sets the error handler, application and app
 * manager fields with values from three other providers, through the static setters in
 * ChooseAddressPresenter_MembersInjector. Providers are read only inside get(), once each per
 * call.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.ChooseAddressContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseAddressPresenter_Factory implements Factory<ChooseAddressPresenter> {
  private final Provider<ChooseAddressContract.Model> modelProvider;

  private final Provider<ChooseAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers as given and reads none of them, so creating the factory resolves no
   * dependencies.
   */
  public ChooseAddressPresenter_Factory(Provider<ChooseAddressContract.Model> modelProvider,
      Provider<ChooseAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChooseAddressPresenter get() {
    // A fresh presenter is built on every get(). Because the fields are set only afterwards, the
    // constructor must not depend on them.
    ChooseAddressPresenter instance = new ChooseAddressPresenter(modelProvider.get(), rootViewProvider.get());
    // Setting the fields after construction here matches what
    // ChooseAddressPresenter_MembersInjector.injectMembers does for an existing instance.
    ChooseAddressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChooseAddressPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChooseAddressPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It only wraps the providers in a new factory.
   */
  public static ChooseAddressPresenter_Factory create(
      Provider<ChooseAddressContract.Model> modelProvider,
      Provider<ChooseAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChooseAddressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose three injected fields have not been assigned; the caller has to set
   * them before use.
   */
  public static ChooseAddressPresenter newInstance(ChooseAddressContract.Model model,
      ChooseAddressContract.View rootView) {
    return new ChooseAddressPresenter(model, rootView);
  }
}
