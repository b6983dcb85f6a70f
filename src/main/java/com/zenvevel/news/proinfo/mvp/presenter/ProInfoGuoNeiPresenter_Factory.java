/*
 * Builds a ProInfoGuoNeiPresenter whenever Dagger asks for one. get() passes the model and view
 * from their providers into the constructor. It then injects the error handler, application and
 * app manager through the static setters of ProInfoGuoNeiPresenter_MembersInjector, so
 * construction always happens first. newInstance() runs the constructor only.
 */
package com.zenvevel.news.proinfo.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.proinfo.mvp.contract.ProInfoGuoNeiContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProInfoGuoNeiPresenter_Factory implements Factory<ProInfoGuoNeiPresenter> {
  private final Provider<ProInfoGuoNeiContract.Model> modelProvider;

  private final Provider<ProInfoGuoNeiContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the five providers unchecked; a null provider raises a NullPointerException only when
   * get() uses it.
   */
  public ProInfoGuoNeiPresenter_Factory(
      Provider<ProInfoGuoNeiContract.Model> modelProvider,
      Provider<ProInfoGuoNeiContract.View> rootViewProvider,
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
  public ProInfoGuoNeiPresenter get() {
    // Every get() reads each provider once and returns a new ProInfoGuoNeiPresenter.
    ProInfoGuoNeiPresenter proInfoGuoNeiPresenter =
        new ProInfoGuoNeiPresenter(modelProvider.get(), rootViewProvider.get());
    // These assignments happen after the constructor has run, so the constructor cannot depend on
    // the three fields; a null from a provider is stored as is.
    ProInfoGuoNeiPresenter_MembersInjector.injectMErrorHandler(
        proInfoGuoNeiPresenter, mErrorHandlerProvider.get());
    ProInfoGuoNeiPresenter_MembersInjector.injectMApplication(
        proInfoGuoNeiPresenter, mApplicationProvider.get());
    ProInfoGuoNeiPresenter_MembersInjector.injectMAppManager(
        proInfoGuoNeiPresenter, mAppManagerProvider.get());
    return proInfoGuoNeiPresenter;
  }

  public static ProInfoGuoNeiPresenter_Factory create(
      Provider<ProInfoGuoNeiContract.Model> modelProvider,
      Provider<ProInfoGuoNeiContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProInfoGuoNeiPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Skips all providers and field assignments; a caller on this path must set the error handler,
   * application and app manager itself.
   */
  public static ProInfoGuoNeiPresenter newInstance(
      ProInfoGuoNeiContract.Model model, ProInfoGuoNeiContract.View rootView) {
    return new ProInfoGuoNeiPresenter(model, rootView);
  }
}
