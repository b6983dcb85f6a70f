/*
 * Produces LabelNewsPresenter objects. It keeps providers for the model and view, which are passed
 * to the constructor, and for the error handler, Application and AppManager, which are then
 * assigned to fields through LabelNewsPresenter_MembersInjector. Each get call walks this sequence
 * once and returns a distinct presenter. create wraps five providers in a new factory, and
 * newInstance bypasses the providers and the field step.
 */
package com.zenvevel.news.main.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.main.mvp.contract.LabelNewsContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LabelNewsPresenter_Factory implements Factory<LabelNewsPresenter> {
  /**
   * Queried on every get call; the factory does not store the model it returns.
   */
  private final Provider<LabelNewsContract.Model> modelProvider;

  private final Provider<LabelNewsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LabelNewsPresenter_Factory(Provider<LabelNewsContract.Model> modelProvider,
      Provider<LabelNewsContract.View> rootViewProvider,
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
  public LabelNewsPresenter get() {
    // Construction comes first because the field setters need an existing instance; as a result
    // the constructor sees none of the three injected values.
    LabelNewsPresenter instance = new LabelNewsPresenter(modelProvider.get(), rootViewProvider.get());
    LabelNewsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LabelNewsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LabelNewsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The returned presenter is fully populated: the two constructor arguments and all three
    // injected fields have been set.
    return instance;
  }

  public static LabelNewsPresenter_Factory create(
      Provider<LabelNewsContract.Model> modelProvider,
      Provider<LabelNewsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LabelNewsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from a caller-supplied model and view only, leaving the error handler,
   * Application and AppManager fields for the caller to set.
   */
  public static LabelNewsPresenter newInstance(LabelNewsContract.Model model, LabelNewsContract.View rootView) {
    return new LabelNewsPresenter(model, rootView);
  }
}
