/*
 * Builds InputCode presenters for dependency injection. get() gets a model and a view from their
 * providers and passes both to the presenter's constructor. It then fills the error handler,
 * application and app manager fields through InputCodePresenter_MembersInjector's static setters.
 * Every call returns a new presenter and queries every provider again, so sharing of the injected
 * objects depends only on the providers given to create.
 */
package com.zenvevel.news.personalcenter.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.personalcenter.mvp.contract.InputCodeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InputCodePresenter_Factory implements Factory<InputCodePresenter> {
  /**
   * Source of the model constructor argument, read on each get() call.
   */
  private final Provider<InputCodeContract.Model> modelProvider;

  private final Provider<InputCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers unresolved; they are first called inside get().
   */
  public InputCodePresenter_Factory(Provider<InputCodeContract.Model> modelProvider,
      Provider<InputCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public InputCodePresenter get() {
    // Construction comes first because field injection needs an instance to write to.
    InputCodePresenter instance = new InputCodePresenter(modelProvider.get(), rootViewProvider.get());
    // These setters run after the constructor has returned, so the constructor cannot rely on the
    // three injected fields.
    InputCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    InputCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    InputCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static InputCodePresenter_Factory create(
      Provider<InputCodeContract.Model> modelProvider,
      Provider<InputCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InputCodePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor only; the error handler, application and app manager fields stay unset
   * until injected separately.
   */
  public static InputCodePresenter newInstance(InputCodeContract.Model model,
      InputCodeContract.View rootView) {
    return new InputCodePresenter(model, rootView);
  }
}
