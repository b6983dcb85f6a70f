/*
 * Supplies CheckListPresenter instances for Dagger. get() builds the presenter from a model and a
 * view taken from two providers. It then fills the error handler, application and app manager
 * fields through CheckListPresenter_MembersInjector's static setters, using values from three more
 * providers. The providers are held unread until get() is called, and nothing else is stored
 * between calls.
 */
package com.zenvevel.news.task.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.task.mvp.contract.CheckListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CheckListPresenter_Factory implements Factory<CheckListPresenter> {
  private final Provider<CheckListContract.Model> modelProvider;

  private final Provider<CheckListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only keeps the five providers, so every dependency is resolved at get() time rather than when
   * the factory is built.
   */
  public CheckListPresenter_Factory(Provider<CheckListContract.Model> modelProvider,
      Provider<CheckListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CheckListPresenter get() {
    // Constructor injection comes first. The three fields can only be assigned once an instance
    // exists, so the constructor sees them unset.
    CheckListPresenter instance = new CheckListPresenter(modelProvider.get(), rootViewProvider.get());
    // These three assignments produce the same result as
    // CheckListPresenter_MembersInjector.injectMembers, without needing an injector object.
    CheckListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CheckListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CheckListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CheckListPresenter_Factory create(Provider<CheckListContract.Model> modelProvider,
      Provider<CheckListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CheckListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely. The three fields stay unset until someone assigns them.
   */
  public static CheckListPresenter newInstance(CheckListContract.Model model,
      CheckListContract.View rootView) {
    return new CheckListPresenter(model, rootView);
  }
}
