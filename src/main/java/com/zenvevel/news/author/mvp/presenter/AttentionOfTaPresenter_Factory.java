/*
 * Creates AttentionOfTaPresenter instances by combining a model and view passed to the constructor
 * with three fields set afterwards. Five providers are kept from construction; get() asks each for
 * a value and applies the last three through AttentionOfTaPresenter_MembersInjector's static
 * methods. create() is a static wrapper around the constructor. newInstance() builds a presenter
 * from ready objects without setting those three fields.
 */
package com.zenvevel.news.author.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.author.mvp.contract.AttentionOfTaContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttentionOfTaPresenter_Factory implements Factory<AttentionOfTaPresenter> {
  private final Provider<AttentionOfTaContract.Model> modelProvider;

  private final Provider<AttentionOfTaContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AttentionOfTaPresenter_Factory(Provider<AttentionOfTaContract.Model> modelProvider,
      Provider<AttentionOfTaContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * A new presenter is allocated on every call; whether its dependencies are shared depends on
   * what the providers return.
   */
  @Override
  public AttentionOfTaPresenter get() {
    AttentionOfTaPresenter instance = new AttentionOfTaPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so anything the constructor does happens before these
    // fields are assigned.
    AttentionOfTaPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AttentionOfTaPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AttentionOfTaPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AttentionOfTaPresenter_Factory create(
      Provider<AttentionOfTaContract.Model> modelProvider,
      Provider<AttentionOfTaContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AttentionOfTaPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Callers of this method must set mErrorHandler, mApplication and mAppManager themselves, for
   * example through the members injector.
   */
  public static AttentionOfTaPresenter newInstance(AttentionOfTaContract.Model model,
      AttentionOfTaContract.View rootView) {
    return new AttentionOfTaPresenter(model, rootView);
  }
}
