/*
 * Builds an OldUrlPresenter whenever Dagger asks for one. get() feeds the model and view providers
 * into the constructor. It then calls the static setters of OldUrlPresenter_MembersInjector for
 * the error handler, application and app manager, so these fields are set only after the
 * constructor has finished. newInstance() performs only the construction step.
 */
package com.zenvevel.news.proinfo.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.proinfo.mvp.contract.OldUrlContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OldUrlPresenter_Factory implements Factory<OldUrlPresenter> {
  private final Provider<OldUrlContract.Model> modelProvider;

  private final Provider<OldUrlContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers as passed; a null provider throws a NullPointerException only when get()
   * uses it.
   */
  public OldUrlPresenter_Factory(
      Provider<OldUrlContract.Model> modelProvider,
      Provider<OldUrlContract.View> rootViewProvider,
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
  public OldUrlPresenter get() {
    // A new OldUrlPresenter is built on every get(), with one read from each provider.
    OldUrlPresenter oldUrlPresenter =
        new OldUrlPresenter(modelProvider.get(), rootViewProvider.get());
    // Injection order is error handler, application, app manager; the constructor cannot rely on
    // any of them, and null values pass through unchanged.
    OldUrlPresenter_MembersInjector.injectMErrorHandler(
        oldUrlPresenter, mErrorHandlerProvider.get());
    OldUrlPresenter_MembersInjector.injectMApplication(
        oldUrlPresenter, mApplicationProvider.get());
    OldUrlPresenter_MembersInjector.injectMAppManager(
        oldUrlPresenter, mAppManagerProvider.get());
    return oldUrlPresenter;
  }

  public static OldUrlPresenter_Factory create(
      Provider<OldUrlContract.Model> modelProvider,
      Provider<OldUrlContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new OldUrlPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Runs the constructor alone; a caller must assign the three remaining fields itself.
   */
  public static OldUrlPresenter newInstance(
      OldUrlContract.Model model, OldUrlContract.View rootView) {
    return new OldUrlPresenter(model, rootView);
  }
}
