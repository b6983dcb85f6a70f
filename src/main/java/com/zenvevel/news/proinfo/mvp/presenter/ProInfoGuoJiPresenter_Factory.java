/*
 * Builds a ProInfoGuoJiPresenter whenever Dagger asks for one. The factory keeps five providers.
 * get() takes the model and view for the constructor, then injects the error handler, application
 * and app manager through ProInfoGuoJiPresenter_MembersInjector's static setters. Construction
 * always precedes field injection, and newInstance() covers only the constructor step.
 */
package com.zenvevel.news.proinfo.mvp.presenter;

import android.app.Application;

import com.zenvevel.news.proinfo.mvp.contract.ProInfoGuoJiContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProInfoGuoJiPresenter_Factory implements Factory<ProInfoGuoJiPresenter> {
  private final Provider<ProInfoGuoJiContract.Model> modelProvider;

  private final Provider<ProInfoGuoJiContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Assigns the providers without checks, so a null provider fails only when get() calls it.
   */
  public ProInfoGuoJiPresenter_Factory(
      Provider<ProInfoGuoJiContract.Model> modelProvider,
      Provider<ProInfoGuoJiContract.View> rootViewProvider,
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
  public ProInfoGuoJiPresenter get() {
    // Each get() reads each provider once and creates a separate ProInfoGuoJiPresenter rather than
    // reusing one.
    ProInfoGuoJiPresenter proInfoGuoJiPresenter =
        new ProInfoGuoJiPresenter(modelProvider.get(), rootViewProvider.get());
    // These fields are set after the constructor returns, so the constructor cannot use them; a
    // null supplied by a provider is stored without complaint.
    ProInfoGuoJiPresenter_MembersInjector.injectMErrorHandler(
        proInfoGuoJiPresenter, mErrorHandlerProvider.get());
    ProInfoGuoJiPresenter_MembersInjector.injectMApplication(
        proInfoGuoJiPresenter, mApplicationProvider.get());
    ProInfoGuoJiPresenter_MembersInjector.injectMAppManager(
        proInfoGuoJiPresenter, mAppManagerProvider.get());
    return proInfoGuoJiPresenter;
  }

  public static ProInfoGuoJiPresenter_Factory create(
      Provider<ProInfoGuoJiContract.Model> modelProvider,
      Provider<ProInfoGuoJiContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ProInfoGuoJiPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Does not touch the error handler, application or app manager fields; a caller must assign
   * them, for instance through the members injector.
   */
  public static ProInfoGuoJiPresenter newInstance(
      ProInfoGuoJiContract.Model model, ProInfoGuoJiContract.View rootView) {
    return new ProInfoGuoJiPresenter(model, rootView);
  }
}
