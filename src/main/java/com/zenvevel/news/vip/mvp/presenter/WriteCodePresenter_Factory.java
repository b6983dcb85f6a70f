/*
 * Yields WriteCodePresenter objects with all dependencies set. get() constructs the presenter from
 * a model and a view taken from their providers, then fills the error handler, application and app
 * manager through WriteCodePresenter_MembersInjector's static setters. Since only providers are
 * stored, each get() call builds a new presenter and asks each provider once.
 */
package com.zenvevel.news.vip.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.vip.mvp.contract.WriteCodeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WriteCodePresenter_Factory implements Factory<WriteCodePresenter> {
  /**
   * Asked before the view provider, because Java evaluates constructor arguments from left to
   * right.
   */
  private final Provider<WriteCodeContract.Model> modelProvider;

  private final Provider<WriteCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WriteCodePresenter_Factory(
      Provider<WriteCodeContract.Model> modelProvider,
      Provider<WriteCodeContract.View> rootViewProvider,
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
  public WriteCodePresenter get() {
    // Construction happens first, so the presenter's constructor cannot use the three fields
    // assigned below.
    WriteCodePresenter instance =
        new WriteCodePresenter(modelProvider.get(), rootViewProvider.get());
    // If any provider throws here, the exception leaves get() and the partly filled presenter is
    // discarded.
    WriteCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WriteCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WriteCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Does the same as the constructor, as a static method for callers that obtain factories this
   * way.
   */
  public static WriteCodePresenter_Factory create(
      Provider<WriteCodeContract.Model> modelProvider,
      Provider<WriteCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WriteCodePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Runs only the constructor. The error handler, application and app manager are not set here and
   * are left to the caller.
   */
  public static WriteCodePresenter newInstance(
      WriteCodeContract.Model model, WriteCodeContract.View rootView) {
    return new WriteCodePresenter(model, rootView);
  }
}
