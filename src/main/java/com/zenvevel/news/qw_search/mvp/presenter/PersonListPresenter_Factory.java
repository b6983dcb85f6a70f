/*
 * Supplies PersonListPresenter objects for Dagger. get() constructs the presenter from a contract
 * Model and View, then sets the error handler, the Application and the AppManager, in that order,
 * through the static setters of PersonListPresenter_MembersInjector. The five providers are stored
 * unchanged from create or the constructor, and each get() queries every one of them, so shared
 * model, view or handler objects come only from the providers' own scoping. newInstance performs
 * just the constructor step.
 */
package com.zenvevel.news.qw_search.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.qw_search.mvp.contract.PersonListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PersonListPresenter_Factory implements Factory<PersonListPresenter> {
  private final Provider<PersonListContract.Model> modelProvider;

  private final Provider<PersonListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PersonListPresenter_Factory(
      Provider<PersonListContract.Model> modelProvider,
      Provider<PersonListContract.View> rootViewProvider,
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
  public PersonListPresenter get() {
    // The model and view are passed as constructor arguments, but the other three dependencies are
    // assigned afterward as fields, so the constructor cannot use them.
    PersonListPresenter instance =
        new PersonListPresenter(modelProvider.get(), rootViewProvider.get());
    // The setters run before the instance is returned, so any caller of get() receives a presenter
    // with all three fields assigned.
    PersonListPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    PersonListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PersonListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PersonListPresenter_Factory create(
      Provider<PersonListContract.Model> modelProvider,
      Provider<PersonListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PersonListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Accepts model and view objects that are already built and sets none of the three fields, so
   * mErrorHandler, mApplication and mAppManager stay as the constructor leaves them.
   */
  public static PersonListPresenter newInstance(
      PersonListContract.Model model, PersonListContract.View rootView) {
    return new PersonListPresenter(model, rootView);
  }
}
